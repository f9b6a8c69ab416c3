/*
 * Differs from VideoLiveWallpaper only in the component its setToWallpaper hands to the system
 * wallpaper screen.
 */
package com.caldatra.spirit.service

import android.content.Context

/** The same video wallpaper under a second service, so that a newly chosen video replaces the running one. */
class VideoLiveWallpaper2 : VideoLiveWallpaper() {
    companion object {
        fun setToWallpaper(context: Context) = VideoLiveWallpaper.setToWallpaper(context, VideoLiveWallpaper2::class.java)
    }
}
