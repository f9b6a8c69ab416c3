/*
 * One button toggles a looping MediaPlayer. A null player means idle, so a tap starts the tone,
 * and a tap while it plays stops and releases it.
 */
package com.caldatra.spirit.sensor

import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySoundCleanBinding

/** Speaker dust cleaning: plays the low cleaning tone in a loop until stopped or left. */
@Route(path = "/spirit/SoundCleanActivity")
class SoundCleanActivity : BaseVBActivity<ActivitySoundCleanBinding>(R.layout.activity_sound_clean) {
    private var player: MediaPlayer? = null

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.soundCleanButton.setOnClickListener {
            if (player == null) startCleaning() else stopCleaning()
        }
    }

    private fun startCleaning() {
        player = MediaPlayer.create(this, R.raw.sound_clean)
        // MediaPlayer.create returns null when the sound cannot be prepared. The player then stays
        // null, so the next tap tries again.
        if (player == null) {
            ToastUitls.showShortToast(this, "无法播放声音")
            return
        }
        player?.isLooping = true
        player?.start()
        binding.soundCleanButton.setText(R.string.sound_clean_stop)
    }

    private fun stopCleaning() {
        player?.stop()
        player?.release()
        // Clearing the field lets the next tap start a fresh player instead of trying to stop this
        // released one.
        player = null
        binding.soundCleanButton.setText(R.string.sound_clean_start)
    }

    override fun onPause() {
        // Runs even when idle; with a null player it only resets the button text.
        stopCleaning()
        super.onPause()
    }
}
