/*
 * Turns an image file or bitmap into a barcode decode result. loadFile checks that the file exists
 * and decodes it at half resolution, then hands the bitmap to scanBitmap. On API 28 and up it uses
 * ImageDecoder on the MediaStore URI from MediaHelper, so setAppContext must have been called
 * first; older versions use BitmapFactory. scanBitmap tries two binarizers in turn on the same
 * source.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.os.Build
import com.google.zxing.Result
import com.google.zxing.BinaryBitmap
import app.media.MediaHelper
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import app.source.BitmapSource
import app.scan.ScanSource
import java.io.File

object BitmapLoader {

    fun scanBitmap(bitmap: Bitmap?): Result? {
        if (bitmap == null) {
            return null
        }
        val bitmapSource = BitmapSource(bitmap)
        // A null from decode means nothing was found, which triggers the second pass below.
        val detection = ScanSource.getInstance()
            .decode(BinaryBitmap(HybridBinarizer(bitmapSource)))
        if (detection != null) {
            return detection
        }
        // Retry with the fallback reader when the first pass finds nothing
        return ScanSource.getInstance()
            .decode(BinaryBitmap(GlobalHistogramBinarizer(bitmapSource)))
    }

    /** Decodes the file at filePath, halved until its longer side is at most limit pixels. */
    fun decodeFile(filePath: String, limit: Int): Bitmap? {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        opts.inSampleSize = 1
        BitmapFactory.decodeFile(filePath, opts)
        // Doubles the sample size until the longer side fits, e.g. 4000x3000 with limit 1000 gives
        // 4000, then 2000, then 1000, stopping at 4.
        while (maxOf(opts.outWidth, opts.outHeight) / opts.inSampleSize > limit) opts.inSampleSize *= 2
        opts.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(filePath, opts)
    }

    fun loadFile(filePath: String): Result? {
        val file = File(filePath)
        if (!file.exists()) {
            return null
        }
        // ImageDecoder exists only from API 28.
        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
            val context = MediaHelper.getAppContext()
            // Without a stored context the bitmap is null and loadFile returns null.
            if (context != null) {
                val source = ImageDecoder.createSource(
                    context.contentResolver,
                    MediaHelper.findImageUri(context, filePath)
                )
                ImageDecoder.decodeBitmap(source, SampleSizeListener)
            } else {
                null
            }
        } else {
            // A sample size of 2 matches the halving done by SampleSizeListener on the newer path.
            val options = BitmapFactory.Options().apply {
                inSampleSize = 2
            }
            BitmapFactory.decodeFile(filePath, options)
        }

        return if (bitmap != null) {
            scanBitmap(bitmap)
        } else {
            null
        }
    }

    private object SampleSizeListener : ImageDecoder.OnHeaderDecodedListener {
        override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
            decoder.setTargetSampleSize(2)
            // A software bitmap keeps its pixels readable by CPU code, which hardware bitmaps
            // don't allow.
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        }
    }
}
