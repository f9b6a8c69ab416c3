/*
 * Records audio into a cache file while the screen is visible and polls the recorder every 100 ms.
 * Each poll turns the maximum amplitude into a decibel value, hands it to World and asks the disc
 * view to redraw. initParams creates the recorder and requests microphone and storage permission;
 * onResume starts recording and the poll chain; onPause and onDestroy remove pending polls and
 * release the recorder. Message code 4097 is the one message that drives polling.
 */
package com.caldatra.spirit.tools

import android.os.Handler
import android.os.Message
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.sound.SoundMediaRecorder
import com.caldatra.base.utils.sound.World
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySoundBinding
import permission.PermissionCallback
import java.io.File

@Route(path = "/spirit/SoundActivity")
class SoundActivity : BaseVBActivity<ActivitySoundBinding>(R.layout.activity_sound) {

    override fun initParams() {
        recorder = SoundMediaRecorder()
        initBackButton()
        initFavoriteButton()
        initTitle()
        PermissionsUtils.getRecordAudioStorage(this).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, isAll: Boolean) {
                if (isAll) {
                    // Once every permission is granted, recording starts by running the resume
                    // path directly.
                    this@SoundActivity.onResume()
                } else {
                    ToastUitls.showShortToast(this@SoundActivity, "本操作需麦克风和读写权限")
                }
            }

            override fun onDenied(permissions: List<String>, isAll: Boolean) {
                super.onDenied(permissions, isAll)
                ToastUitls.showShortToast(this@SoundActivity, "本操作需麦克风和读写权限")
            }
        })
    }


    public fun startRecording(file: File) {
        try {
            recorder?.setMyRecAudioFile(file)
            // Polling starts only when the recorder reports a successful start, so a failed start
            // leaves no message queued.
            if (recorder != null && recorder!!.startRecorder()) {
                scheduleAmplitudePoll()
            } else {
                Toast.makeText(this, "启动麦克风失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the last amplitude read; it is 10000 before the first poll.
     */
    public var speed = 10000.0f

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A pending 4097 means another poll chain is already running, so this message stops
            // instead of doubling the rate.
            if (hasMessages(4097)) return
            if (recorder != null) {
                val ratio = recorder!!.getMaxAmplitude()
                setAmplitude(ratio.toFloat())
            }
            // Zero is excluded because log10(0) is negative infinity; for example, an amplitude of
            // 1000 gives 20 × 3 = 60 dB.
            if (getAmplitude() > 0 && getAmplitude() < 1000000) {
                val db: Float =
                    20 * Math.log10(getAmplitude().toDouble()).toFloat() //计算分贝值
                World.setDbCount(db)
                binding.discView?.scheduleRedraw()
                /*
                 * 每秒绘制10次，每次绘制相隔的时间是100ms
                 */
            }
            sendEmptyMessageDelayed(4097, 100)
        }
    }

    public fun setAmplitude(ratio: Float) {
        speed = ratio
    }

    fun scheduleAmplitudePoll() {
        handler.sendEmptyMessageDelayed(4097, 100)
    }

    public fun getAmplitude(): Float {
        return speed
    }

    override fun onDestroy() {
        handler.removeMessages(4097)
        recorder?.delete() //停止录音
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        recorder?.delete() //停止录音

        handler.removeMessages(4097)
    }


    override fun onResume() {
        super.onResume()
        val file = FileUtil.createNewFiles(cacheDir.absolutePath + "/temp.amr")
        startRecording(file)
    }

    private var recorder: SoundMediaRecorder? = null

    companion object
}
