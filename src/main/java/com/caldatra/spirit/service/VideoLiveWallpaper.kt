/*
 * Each engine reads the "video" preferences when its surface appears and plays that file in a loop
 * onto the surface. It pauses and resumes with visibility and releases the player along with the
 * surface. setToWallpaper opens the system live-wallpaper screen for a given service class, and
 * the subclass reuses it.
 */
package com.caldatra.spirit.service

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/** Live wallpaper that loops the video chosen in VideoWallpaperActivity (preferences "video": path, voice). */
open class VideoLiveWallpaper : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        // Null when no video is playing, which turns the visibility calls into no-ops.
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val prefs = getSharedPreferences("video", 0)
            val mediaPlayer = MediaPlayer()
            player = mediaPlayer
            try {
                mediaPlayer.setSurface(holder.surface)
                mediaPlayer.setDataSource(prefs.getString("path", ""))
                mediaPlayer.isLooping = true
                // The voice flag, true by default, switches sound fully on (1) or fully off (0).
                val volume = if (prefs.getBoolean("voice", true)) 1f else 0f
                mediaPlayer.setVolume(volume, volume)
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: Exception) {
                // Any failure during setup releases the player, leaving the wallpaper without
                // video.
                mediaPlayer.release()
                player = null
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            player = null
        }
    }

    companion object {
        fun setToWallpaper(context: Context) = setToWallpaper(context, VideoLiveWallpaper::class.java)

        /**
         * This overload takes the service class, so each subclass can pass its own component.
         */
        internal fun setToWallpaper(context: Context, service: Class<out WallpaperService>) {
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, service))
            context.startActivity(intent)
        }
    }
}
