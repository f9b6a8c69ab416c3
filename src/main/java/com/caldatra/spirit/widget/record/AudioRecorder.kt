/*
 * Defines the contract shared by the AMR and WAV recorders. start2 begins recording to a path and
 * stop ends it. A RecordListener receives the start, volume and finished-path callbacks.
 */
package com.caldatra.spirit.widget.record

interface AudioRecorder {
    /**
     * 开始记录
     */
    fun start2(outFile: String)

    /**
     * 停止记录
     */
    fun stop()

    /**
     * 设置监听
     */
    fun setListener(listener: RecordListener?)

    interface RecordListener {
        /**
         * 开始记录
         */
        fun start()

        /**
         * 音量改变
         */
        fun onVolumeChanged(volume: Int)

        /**
         * 录音完毕
         */
        fun onRecordFinished(filePath: String)
    }
}
