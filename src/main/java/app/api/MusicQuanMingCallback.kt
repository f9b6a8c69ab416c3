/*
 * Implementations receive a non-nullable bean, so callers must never pass null.
 */
package app.api

import com.caldatra.base.bean.MusicQuanMingBean

/**
 * Receives the QuanMing song list once the request completes.
 */
interface MusicQuanMingCallback {
    fun onMusicQuanMing(bean: MusicQuanMingBean)
}
