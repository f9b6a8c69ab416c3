/*
 * A single shared instance whose clearCache passes the call straight to ImageLoader.clearCache.
 */
package imagecache

import app.image2.ImageLoader

/** Clears the image loader's cache when a screen is left. */
class ImageCache {

    fun clearCache() {
        ImageLoader.clearCache()
    }

    companion object {
        @JvmField
        val instance = ImageCache()
    }
}
