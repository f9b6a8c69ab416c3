package app.api

import com.caldatra.base.bean.ImageUrlBean

/**
 * Receives the image URL result once the request completes.
 */
interface ImageUrlCallback {
    fun onImageUrl(imageUrlBean: ImageUrlBean)
}
