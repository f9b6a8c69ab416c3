/*
 * Runs an audio recorder inside a started service. The first start command that carries an intent
 * builds a recorder of the requested type through the factory, attaches a listener that only logs,
 * and starts recording to the given path. Destroying the service stops that recorder.
 */
package com.caldatra.spirit.widget.record

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import recorder.RecordFactory

class RecordingService : Service() {

    /**
     * Stays null until the first start command with an intent, which stops later commands from
     * starting a second recording.
     */
    private var recorder: AudioRecorder? = null

    override fun onDestroy() {
        super.onDestroy()
        recorder?.stop()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) return START_STICKY
        // A missing extra is passed on as an empty string, not null.
        val filePath = intent.getStringExtra("FilePath").orEmpty()
        // A missing "Type" extra falls back to 0.
        val type = intent.getIntExtra("Type", 0)
        // Extras in later commands are ignored while a recorder exists.
        if (recorder == null) {
            recorder = RecordFactory.createRecorder(type)
            recorder?.setListener(RecordingListener())
            recorder?.start2(filePath)
        }
        // START_STICKY lets the system restart the service after it is killed; the restart may
        // deliver a null intent, which is ignored here.
        return START_STICKY
    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {}

    private class RecordingListener : AudioRecorder.RecordListener {
        override fun onRecordFinished(outPath: String) {
            Log.i("RecordingService", "stop: $outPath")
        }

        override fun start() {
            Log.i("RecordingService", "start: ")
        }

        override fun onVolumeChanged(volume: Int) {
            Log.i("RecordingService", "volume: $volume")
        }

    }
}
