package app.api

import com.caldatra.base.bean.LoveResponse

/**
 * Receives the love response once the request completes.
 */
interface LoveCallback {
    fun onLove(loveResponse: LoveResponse)
}
