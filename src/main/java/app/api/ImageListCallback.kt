/*
 * The picture is nullable, so implementations must handle a missing result.
 */
package app.api

import com.caldatra.base.bean.ImageListBing

/**
 * Receives one Bing picture once the request completes.
 */
interface ImageListCallback {
    fun onImageList(bing: ImageListBing?)
}
