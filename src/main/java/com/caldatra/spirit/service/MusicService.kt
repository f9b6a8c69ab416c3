/*
 * A started, not bound, service. onStartCommand passes a PlayInfo to start, which queues and
 * selects it in PlaybackManager, plays or resumes it through AudioManager and broadcasts the
 * state. A main-thread Handler then reruns progressTask every 500 ms. The callback given to
 * playAudio calls playNext, which starts the next entry or, at the end, stops the loop and reports
 * STOP.
 */
package com.caldatra.spirit.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.playback.PlaybackManager
import com.caldatra.base.bean.PlayInfo
import com.caldatra.base.event.EventUtils
import com.caldatra.base.utils.AudioManager

/** Plays the queue of PlaybackManager: starts or resumes a song, reports its progress and moves on to the next. */
class MusicService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    private val progressTask = object : Runnable {
        override fun run() {
            val audioManager = AudioManager.getInstance(this@MusicService)
            val current = audioManager.currentPosition
            val max = audioManager.duration
            PlaybackManager.getSharedInstance().currentPosition = current
            // The event text is position/duration in mm:ss; for example, 65000 and 200000 ms give
            // 01:05/03:20.
            EventUtils.refreshMusicEvent(current, max, formatTime(current) + "/" + formatTime(max))
            handler.postDelayed(this, 500)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val playInfo = intent?.getSerializableExtra("PLAY_INFO") as? PlayInfo
        if (intent?.getStringExtra("ACTION") == "START" && playInfo != null) {
            start(playInfo)
        }
        // The service is not restarted with an empty intent if the system kills it.
        return START_NOT_STICKY
    }

    private fun start(playInfo: PlayInfo) {
        val manager = PlaybackManager.getSharedInstance()
        val audioManager = AudioManager.getInstance(this)
        manager.addPlayInfo(playInfo)
        manager.selectById(playInfo.audioEntry.id)
        // When the URL matches the current one, resumeAudio is called instead of loading the URL
        // again.
        if (audioManager.currentUrl == playInfo.audioEntry.url) {
            audioManager.resumeAudio()
        } else {
            audioManager.playAudio(playInfo.audioEntry.url) { playNext() }
        }
        manager.state = "PLAY"
        EventUtils.refreshPlayListEvent()
        EventUtils.refreshPlayStateEvent("PLAY")
        // Removing the task before posting keeps a single progress loop when start runs again for
        // the next song.
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    private fun playNext() {
        val manager = PlaybackManager.getSharedInstance()
        if (manager.currentIndex + 1 < manager.playList.size) {
            start(manager.playList[manager.currentIndex + 1])
        } else {
            handler.removeCallbacks(progressTask)
            manager.stop()
            manager.state = "STOP"
            EventUtils.refreshPlayStateEvent("STOP")
        }
    }

    private fun formatTime(millis: Int): String {
        val seconds = millis / 1000
        // Minutes are not wrapped into hours: 3725000 ms gives 62:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDestroy() {
        handler.removeCallbacks(progressTask)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
