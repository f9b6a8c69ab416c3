/*
 * Records microphone audio to an AMR narrowband file with MediaRecorder, behind the AudioRecorder
 * interface. The recorder is configured once when the object is built. start2 sets the output
 * path, creates any missing parent directories and the file, then prepares and starts recording.
 * stop reports the path to the listener, then stops and releases the recorder and clears it.
 * Because the recorder is cleared, a later start2 does nothing, so each instance records one file.
 */
package com.caldatra.spirit.widget.record

import android.media.MediaRecorder
import android.os.Handler
import android.util.Log
import java.io.File

class AmrRecorder : AudioRecorder {
    private val TAG = "AudioRecordAmr"
    private var outputFilePath: String = ""
    val handler: Handler = Handler()
    private var recorder: MediaRecorder? = null

    private var listener: AudioRecorder.RecordListener? = null

    init {
        if (recorder == null) {
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
                // 8000 Hz is the sampling rate that AMR narrowband audio uses.
                setAudioSamplingRate(8000)
            }
        }
    }

    override fun stop() {
        listener?.onRecordFinished(outputFilePath)
        recorder?.stop()
        recorder?.release()
        recorder = null
    }


    override fun start2(outFile: String) {
        outputFilePath = outFile
        recorder?.let { recorder ->
            listener?.start()
            // The file and its missing parent directories are created before setOutputFile and
            // prepare are called.
            File(outputFilePath).let {
                if (!it.exists()) {
                    if (!it.parentFile.exists()) {
                        it.parentFile.mkdirs()
                    }
                    it.createNewFile()
                }
            }
            recorder.setOutputFile(outputFilePath)
            recorder.prepare()
            recorder.start()
        }
    }

    override fun setListener(listener: AudioRecorder.RecordListener?) {
        this.listener = listener
    }

    private val amplitudePoller = object : Runnable {
        override fun run() {
            recorder?.let {
                Log.i(TAG, "run: 音量：${it.maxAmplitude}")
                listener?.onVolumeChanged(it.maxAmplitude)
            }
            handler.postDelayed(this, 200)
        }
    }
}
