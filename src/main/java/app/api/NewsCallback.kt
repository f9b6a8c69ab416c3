/*
 * Implementations receive a non-nullable NewsInfoBean, so callers must never pass null.
 */
package app.api

import com.caldatra.base.bean.NewsInfoBean

/**
 * Receives the day's news once the request completes.
 */
interface NewsCallback {
    fun onNews(bean: NewsInfoBean)
}
