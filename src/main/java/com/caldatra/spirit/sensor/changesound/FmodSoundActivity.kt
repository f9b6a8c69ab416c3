/*
 * Records the microphone through RecordingService into a WAV file, then plays that file through
 * EffectUtils with the effect of the button tapped. FMOD is set up in initParams and closed in
 * onDestroy, so every EffectUtils call falls between the two. recording and recordPath are the
 * shared state: the record button flips recording. Every play button reads recordPath and first
 * ends any recording still under way.
 */
package com.caldatra.spirit.sensor.changesound

import android.content.Intent
import android.os.SystemClock
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityChangeVoiceLayoutBinding
import com.caldatra.spirit.widget.record.RecordingService
import org.fmod.FMOD
import permission.PermissionCallback
import java.io.File

//魔法变声器：通过 RecordingService 录音，再用各种声音效果播放
@Route(path = "/spirit/FmodSoundActivity")
class FmodSoundActivity :
    BaseVBActivity<ActivityChangeVoiceLayoutBinding>(R.layout.activity_change_voice_layout) {

    /**
     * True from startRecord until stopRecord; it decides what the record button does.
     */
    private var recording = false
    /**
     * Empty until the first recording starts. Each new recording gets a fresh timestamped path
     * that replaces it.
     */
    private var recordPath = ""

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        FMOD.init(this)
        binding.btnRecord.setOnClickListener {
            if (recording) stopRecord() else requestRecord()
        }
        binding.btnPlay.setOnClickListener { play(EffectUtils.MODE_NORMAL, binding.btnPlay) }
        binding.luoli.setOnClickListener { play(EffectUtils.MODE_LUOLI, binding.luoli) }
        binding.dashu.setOnClickListener { play(EffectUtils.MODE_DASHU, binding.dashu) }
        binding.jingsong.setOnClickListener { play(EffectUtils.MODE_JINGSONG, binding.jingsong) }
        binding.gaoguai.setOnClickListener { play(EffectUtils.MODE_GAOGUAI, binding.gaoguai) }
        binding.kongling.setOnClickListener { play(EffectUtils.MODE_KONGLING, binding.kongling) }
        binding.rebort.setOnClickListener { play(EffectUtils.MODE_REBORT, binding.rebort) }
    }

    private fun requestRecord() {
        PermissionsUtils.getRecordAudioStorage(this).request(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant does nothing, so recording starts only when every requested
                // permission is granted.
                if (all) startRecord()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@FmodSoundActivity, "录音需要麦克风权限")
            }
        })
    }

    private fun startRecord() {
        EffectUtils.stop()
        // Type 1 records PCM through AudioRecordWav, which writes this WAV file when stopped.
        recordPath = createRecordPath(this, 2).toString()
        startService(
            Intent(this, RecordingService::class.java)
                .putExtra("FilePath", recordPath)
                .putExtra("Type", 1)
        )
        recording = true
        // Setting the base to the current time makes the chronometer count up from 00:00.
        binding.recordAudioChronometerTime.base = SystemClock.elapsedRealtime()
        binding.recordAudioChronometerTime.start()
        binding.btnRecord.text = "停止录音"
        binding.contentTv.text = "正在录音…"
    }

    private fun stopRecord() {
        stopService(Intent(this, RecordingService::class.java))
        recording = false
        binding.recordAudioChronometerTime.stop()
        binding.btnRecord.text = "开始录音"
        binding.contentTv.text = "录音完成，选一种声音播放"
    }

    private fun play(mode: Int, button: Button) {
        if (recording) {
            // Tapping an effect while recording ends the recording first, then plays what was
            // captured if its file exists.
            stopRecord()
        }
        // Covers both the never-recorded case and a path whose file was not written.
        if (recordPath.isEmpty() || !File(recordPath).exists()) {
            ToastUitls.showShortToast(this, "请先录音")
            return
        }
        EffectUtils.fix(recordPath, mode)
        binding.contentTv.text = "正在播放：" + button.text
    }

    override fun onDestroy() {
        // The service is stopped only while a recording is running. EffectUtils playback and FMOD
        // are shut down every time, with FMOD last.
        if (recording) {
            stopService(Intent(this, RecordingService::class.java))
        }
        EffectUtils.stop()
        FMOD.close()
        super.onDestroy()
    }
}
