/*
 * Implementations receive a non-nullable MusicBean, so callers must never pass null.
 */
package app.api

import com.caldatra.base.bean.MusicBean

/**
 * Receives the song list once the request completes.
 */
interface MusicCallback {
    fun onMusic(bean: MusicBean)
}
