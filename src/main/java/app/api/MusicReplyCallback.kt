/*
 * Implementations receive a non-nullable bean, so callers must never pass null.
 */
package app.api

import com.caldatra.base.bean.MusicReplyBean

/**
 * Receives the song comment once the request completes.
 */
interface MusicReplyCallback {
    fun onMusicReply(bean: MusicReplyBean)
}
