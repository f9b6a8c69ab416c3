/*
 * Implementations receive a non-nullable WeiBoBean, so callers must never pass null.
 */
package app.api

import com.caldatra.base.bean.WeiBoBean

/**
 * Receives the Weibo hot list once the request completes.
 */
interface WeiboCallback {
    fun onWeibo(weiBoBean: WeiBoBean)
}
