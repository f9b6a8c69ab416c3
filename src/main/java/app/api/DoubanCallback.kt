/*
 * Implementations receive a non-nullable DoubanBean, so callers must never pass null.
 */
package app.api

import com.caldatra.base.bean.DoubanBean

/**
 * Receives the film list once the request completes.
 */
interface DoubanCallback {
    fun onDouban(douban: DoubanBean)
}
