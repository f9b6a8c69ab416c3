package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import cache.CacheMode
import com.caldatra.base.LeanCloudApp
import com.bumptech.glide.Glide
import corner.CornerTransform
import options.LoadOptions
import transform.MultiTransform

object ImageLoader {
    @JvmField
    val TAG: String = ImageLoader::class.java.simpleName
    @JvmField
    val transitionOptions = LoadOptions()
    @JvmField
    val bitmapCache: MultiTransform<Bitmap> = MultiTransform(CornerTransform(5))

    // 加载网络图片
    @JvmStatic
    fun loadImage(mContext: Context, imgUrl: String, errorImageResId: Int, mImageView: ImageView) {
        // Options are chained before into(); errorImageResId is shown when the URL fails to load.
        Glide.OooOo00(mContext)
            .OooOO0()
            .OoooOoO(errorImageResId)
            .load(imgUrl) // 加载的url
            .OooOO0o()
            .OooO0O0(transitionOptions)
            .into(mImageView)
    }

    // 切换共享选项的磁盘缓存策略
    fun clearCache() {
        // Mutates the shared transitionOptions, so every later loadImage call uses the changed
        // cache mode too.
        transitionOptions.cacheMode(CacheMode.CLEARING)
    }

    /**
     * Builds a fresh transform per call, so each layoutId gets its own corner setting instead of
     * the shared bitmapCache one.
     */
    fun loadTransformed(context: Context, iv: ImageView, uri: Bitmap, layoutId: Int) {
        val bitmapPool = MultiTransform<Bitmap>(CornerTransform(layoutId))
        Glide.OooOo00(context).load(uri).OooO0O0(LoadOptions.ofTransform(bitmapPool)) // 设置变换和缓存策略
            .OooO(CacheMode.TRANSFORMED).into(iv)
    }

    fun clearMemory() {
        Glide.OooOo00(LeanCloudApp.instance()).OooOo()
    }
}
