/*
 * Captures 16-bit mono PCM at 8000 Hz with AudioRecord into an intermediate PCM file, then
 * converts it to WAV. start2 stores the WAV target, gets a PCM path, starts capture and runs
 * writeDataToFile on an IO coroutine. A CountDownLatch made for each recording ties that writer to
 * stop. stop halts and releases the recorder, which ends the writer loop. A second IO coroutine
 * then waits on the latch, converts the PCM file to WAV and reports the WAV path. While recording,
 * the writer sends a volume estimate to the listener for every buffer it reads.
 */
package com.caldatra.spirit.widget.record

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.caldatra.base.LeanCloudApp
import com.caldatra.spirit.sensor.changesound.createRecordPath
import com.caldatra.spirit.sensor.changesound.launchIO
import com.demon.soundcoding.PcmToWav
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope

@SuppressLint("MissingPermission")
class AudioRecordWav : AudioRecorder {

    private val TAG = "AudioRecordPcm"
    // 音频输入-麦克风
    private val audioSource: Int = MediaRecorder.AudioSource.MIC
    // 录音采样率
    private val sampleRate = 8000
    // 声道 单声道
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO
    //编码制式
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT

    /**
     * Starts as the requested target path; stop replaces it with the path returned by the
     * converter.
     */
    var wavFileName: String = ""
    var pcmFileName = ""

    // 缓存区
    private val bufferSize =
        AudioRecord.getMinBufferSize(
            sampleRate,
            channelConfig,
            audioFormat
        )

    // AudioRecord
    private var recorder: AudioRecord? = null

    private var listener: AudioRecorder.RecordListener? = null

    // Counted down once the PCM writer has left its loop and closed the file
    private var writeDone: CountDownLatch? = null

    init {
        if (recorder == null) {
            recorder = AudioRecord(
                audioSource,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )
        }
    }


    /**
     * Pcm-> 写入音频数据到文件
     */
    fun writeDataToFile() {
        runCatching {
            // The buffer is sized to AudioRecord's minimum buffer, and each read asks for up to
            // that many bytes.
            var data = ByteArray(bufferSize)
            val fos = FileOutputStream(pcmFileName, false)
            recorder?.run {
                Log.i(TAG, "writeDataTOFile: $state")
                // Loops while the recorder stays initialized. Release in stop changes the state
                // and ends the loop.
                while (state == AudioRecord.STATE_INITIALIZED) {
                    val read = read(data, 0, bufferSize)
                    if (read != AudioRecord.ERROR_INVALID_OPERATION) {
                        var sum = 0
                        //累加已读取字节的绝对值
                        for (i in 0 until read) {
                            // Bytes are taken one at a time rather than as 16-bit samples, so each
                            // term lies between 0 and 128.
                            sum += abs(data[i].toInt())
                        }
                        // 绝对值之和除以读取长度，得到音量大小
                        if (read > 0) {
                            var amplitude = sum / read
                            // Worked example: a byte average of 40 reports 8. Any average of 32 or
                            // less reports 0.
                            amplitude = if (amplitude > 32) amplitude - 32 else 0
                            listener?.onVolumeChanged(amplitude)
                        }
                        // Only the bytes actually read are written; error codes and zero-length
                        // reads write nothing.
                        if (read > 0 && read <= data.size) {
                            fos.write(data, 0, read)
                        }
                    }
                }
                // Any exception in this block is caught by runCatching and logged, so the caller
                // still returns normally.
                fos.close()
            }
        }.onFailure { Log.e(TAG, "writeDataTOFile: ", it) }
    }


    override fun stop() {
        // The WAV conversion is launched after the recorder is stopped; it runs on an IO
        // coroutine, waits for the PCM writer to finish, and reports the WAV path when done.
        val done = writeDone
        recorder?.stop()
        recorder?.release()
        recorder = null
        GlobalScope.launchIO {
            // Blocks the IO thread until the writer counts down. If start2 never created a latch,
            // done is null and conversion starts at once.
            done?.await()
            // pcm转wav
            wavFileName = PcmToWav.makePcmToWav(pcmFileName, wavFileName, true)
            listener?.onRecordFinished(wavFileName)
        }
    }

    override fun start2(outFile: String) {
        wavFileName = outFile
        // The PCM data goes to its own path from createRecordPath; outFile is used only as the WAV
        // destination.
        pcmFileName = createRecordPath(
            LeanCloudApp.appContext,
            1
        ).toString()

        Log.i(TAG, "startRecording: ${recorder?.state}")
        // If the recorder did not initialize, nothing starts and the listener's start callback is
        // not called.
        if (recorder?.state == AudioRecord.STATE_INITIALIZED) {
            listener?.start()
            recorder?.startRecording()
            // PCM编码
            val done = CountDownLatch(1)
            writeDone = done
            GlobalScope.launchIO {
                writeDataToFile()
                done.countDown()
            }
        } else {
            Log.i(TAG, "startRecording: state error")
        }
    }

    override fun setListener(listener: AudioRecorder.RecordListener?) {
        this.listener = listener
    }

}
