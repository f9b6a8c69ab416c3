/*
 * Steps the media stream volume up or down by one on each button press and mirrors the level on
 * screen. The level is read back from AudioManager at setup and after every change, so the label
 * shows the system's value at each redraw.
 */
package com.caldatra.spirit.car

import android.media.AudioManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityChangeVolumeLayoutBinding

//车载音量调节：大按钮一步一步调媒体音量
@Route(path = "/spirit/ChangeVoiceActivity")
class ChangeVoiceActivity :
    BaseVBActivity<ActivityChangeVolumeLayoutBinding>(R.layout.activity_change_volume_layout) {

    private lateinit var audioManager: AudioManager

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        binding.addBtn.setOnClickListener { changeVolume(1) }
        binding.reduceBtn.setOnClickListener { changeVolume(-1) }
        showVolume()
    }

    private fun changeVolume(step: Int) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Clamped to 0..max, so at the top, e.g. 15 of 15, pressing add sets 15 again.
        val volume = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + step).coerceIn(0, max)
        // FLAG_SHOW_UI also brings up the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI)
        showVolume()
    }

    private fun showVolume() {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.voiceBtn.text = "媒体音量：" + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + "/" + max
    }
}
