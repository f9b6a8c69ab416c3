package app.api

import com.caldatra.base.bean.XjhImage

/**
 * Receives the XjhImage result once the request completes.
 */
interface XjhImageCallback {
    fun onXjhImage(xjhImage: XjhImage)
}
