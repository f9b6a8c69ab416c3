/*
 * Wraps Glide calls for network and bitmap images, keeping one RequestOptions instance that every
 * loadImage call applies. Because that instance is object-wide, clearCache changes the disk
 * caching of all later loadImage calls across the app. loadTransformed uses its own blur and
 * disk-cache settings and does not read the shared options.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.caldatra.base.LeanCloudApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

object ImageLoader {
    @JvmField
    val TAG: String = ImageLoader::class.java.simpleName
    /**
     * Glide RequestOptions setters change this instance in place, so any change here affects every
     * later loadImage call.
     */
    @JvmField
    val transitionOptions = RequestOptions()
    /**
     * One blur transformation with radius 5, held as a single shared instance.
     */
    @JvmField
    val bitmapCache: MultiTransformation<Bitmap> = MultiTransformation(BlurTransformation(5))

    // 加载网络图片
    @JvmStatic
    fun loadImage(mContext: Context, imgUrl: String, errorImageResId: Int, mImageView: ImageView) {
        // The shared options are applied after centerCrop, so any option set in them that overlaps
        // overrides the settings chained before it; on load failure errorImageResId is shown.
        Glide.with(mContext)
            .asBitmap()
            .error(errorImageResId)
            .load(imgUrl) // 加载的url
            .centerCrop()
            .apply(transitionOptions)
            .into(mImageView)
    }

    // 切换共享选项的磁盘缓存策略
    fun clearCache() {
        // The shared options are copied into each request when it is built, so only loads started
        // after this call skip the disk cache. The shown code never sets the strategy back.
        transitionOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    /**
     * Builds a fresh transform per call, so each layoutId gets its own blur radius instead of the
     * shared bitmapCache one.
     */
    fun loadTransformed(context: Context, iv: ImageView, uri: Bitmap, layoutId: Int) {
        // layoutId is passed straight to BlurTransformation as its radius, e.g. 10 gives a
        // stronger blur than the shared radius of 5.
        val bitmapPool = MultiTransformation<Bitmap>(BlurTransformation(layoutId))
        Glide.with(context).load(uri).apply(RequestOptions.bitmapTransform(bitmapPool)) // 设置变换和缓存策略
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv)
    }

    /**
     * Glide's clearMemory must be called on the main thread.
     */
    fun clearMemory() {
        Glide.get(LeanCloudApp.instance()).clearMemory()
    }
}
