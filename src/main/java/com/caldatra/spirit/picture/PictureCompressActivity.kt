/*
 * Lets the user pick an image, shows it with its file size, then re-encodes it as a JPEG at the
 * seek bar's quality into an app folder and previews the result. Each button first requests
 * write-storage permission, and the granted callbacks either launch the picker or call
 * onWriteStorageGranted. onActivityResult must run first, because it sets sourceFile and
 * sourceBitmap, which the compress step reads. Compression goes through CompressHelper, whose
 * builder collects settings and passes them to the shared ImageCompressor. That compressor
 * measures, samples, scales and EXIF-rotates the bitmap before writing it.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.MediaScanner
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureCompressBinding
import tip.MessageTipBuilder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale

/**
 * Registered under this ARouter path, so other modules open the screen by its path string.
 */
@Route(path = "/spirit/PictureCompressActivity")
class PictureCompressActivity : BaseVBActivity<ActivityPictureCompressBinding>(R.layout.activity_picture_compress) {

    /**
     * Set to this in initParams and used for FileUtil.getDirName when building the output folder.
     */
    private var context: Context? = null

    /**
     * Shared with WriteStoragePickCallback, which starts the picker with it; onActivityResult only
     * handles results carrying this code.
     */
    val requestCode = 101
    /**
     * Configured in initParams and left public so WriteStoragePickCallback can launch it.
     */
    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    private var sourceFile: File? = null
    /**
     * The upright, rotated copy of the chosen image; null until a pick succeeds, which
     * onWriteStorageGranted checks before compressing.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Written on the worker thread and read in the runOnUiThread block that follows it.
     */
    private var compressedFile: File? = null
    /**
     * Created only in the first scan callback; once it is non-null, later compressions skip the
     * whole media-scan block.
     */
    private var mediaScanner: MediaScanner? = null


    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        context = this

        pickIntent.type = "image/*"
        // Multiple selection is allowed, but onActivityResult uses only the first returned path.
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.pickButton.setOnClickListener {
            // Permission is requested on every click; the callback decides whether the picker
            // opens.
            PermissionsUtils.getWriteStorage(this).request(WriteStoragePickCallback(this))
        }

        binding.compressButton.setOnClickListener {
            PermissionsUtils.getWriteStorage(this).request(WriteStorageCompressCallback(this))
        }
    }

    /**
     * Called by WriteStorageCompressCallback only after all permissions are granted. Without a
     * picked image it shows an error tip; otherwise it compresses on a background thread.
     */
    fun onWriteStorageGranted() {
        if (sourceBitmap == null) {
            MessageTipBuilder.create(this)
                .setTitle("温馨提示")
                .setMessage("请先选择图片")
                .setBackgroundColor(resources.getColor(R.color.error))
                .show()
        } else {
            showLoadingDialog(this)
            // Decoding, scaling and writing run off the main thread; view updates are posted back
            // through runOnUiThread.
            Thread {
                try {
                    val srcFile = sourceFile!!
                    val name = srcFile.name
                    // The limits equal sourceBitmap's size, the displayed rotated image, so the
                    // compressor only downscales when the file's raw bounds exceed them; an
                    // unrotated image keeps its pixel size and only quality changes.
                    val builder = CompressHelper.Builder(this)
                        .withMaxWidth((sourceBitmap?.width?.toFloat() ?: 0) as Float)
                        .withMaxHeight((sourceBitmap?.height?.toFloat() ?: 0) as Float)
                        .withQuality(binding.qualitySeekBar.progress)
                        .withFormat(CompressFormat.JPEG)
                        .withFileName(name)
                        .withDestinationPath(
                            FileUtil.getDirName(context) + "/图片压缩/"
                        )
                    // Blocks until encoding finishes and returns the output path as a File whether
                    // or not a bitmap was encoded into it.
                    compressedFile = builder.build().compressTo(srcFile)
                    MessageTipBuilder.create(this)
                        .setTitle("压缩成功")
                        .setMessage("已保存到" + compressedFile!!.absolutePath)
                        .setBackgroundColor(resources.getColor(R.color.success))
                        .show()

                    dismissLoadingDialog()

                    // Only the first compression in this activity instance registers its file with
                    // the media store.
                    if (mediaScanner == null) {
                        val scanFiles = arrayOf(compressedFile!!.absolutePath)
                        // After the platform scan completes, a MediaScanner scans the same path
                        // again and a scan broadcast is sent with the content uri the scan
                        // returned.
                        MediaScannerConnection.scanFile(
                            this, scanFiles, null
                        ) { path, uri ->
                            mediaScanner = MediaScanner(this)
                            mediaScanner!!.scanFile(compressedFile!!.absolutePath, "image/*")
                            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            scanIntent.data = uri
                            sendBroadcast(scanIntent)
                        }
                    }
                    runOnUiThread {
                        if (binding.openFolderView == null) return@runOnUiThread
                        val destFile = compressedFile!!
                        // Decodes the written file, so the preview shows the actual compressed
                        // output rather than the source bitmap.
                        binding.compressedImage.setImageBitmap(
                            BitmapFactory.decodeFile(destFile.absolutePath)
                        )
                        binding.compressedSizeText.setText(String.format("Size : %s", formatFileSize(destFile.length())))
                        binding.openFolderView.setVisibility(View.VISIBLE)

                        // Must match the destination passed to withDestinationPath above, since
                        // both are built separately.
                        val path = FileUtil.getDirName(context) + "/图片压缩/"
                        binding.openFolderView.setText("查看预览： 系统路径" + path)
                        binding.openFolderView.setOnClickListener { FileUtil.openFolder(this, path) }
                    }
                } catch (e: Exception) {
                } finally {
                    // Runs on every outcome, including an exception, so the loading dialog never
                    // stays open.
                    dismissLoadingDialog()
                }
            }.start()
        }
    }

    /**
     * Picks the largest 1024-based unit not exceeding the size, e.g. 1536 gives log1024 ≈ 1.06, so
     * group 1, 1536/1024 = 1.5, giving "1.5 KB"; 500 gives group 0 and "500 B".
     */
    fun formatFileSize(size: Long): String {
        val formatted = DecimalFormat("#,##0.#")
        // Zero or negative sizes return "0" without a unit, which also keeps log10 away from
        // non-positive input.
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups =
            (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return formatted.format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * Resets the compressed-image side so a new pick never shows the previous result.
     */
    private fun clearPreview() {
        binding.compressedImage.setImageDrawable(null)
        binding.compressedSizeText.setText("Size : -")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val arrayList = ArrayList<String?>()
            intent?.run {
                // clipData is filled for multi-select results; a single pick arrives only as the
                // data uri.
                if (clipData != null) {
                    var index = 0
                    while (index < clipData!!.itemCount) {
                        val itemUri = clipData!!.getItemAt(index).uri
                        arrayList.add(FileUtil.convertUriToFilePath(applicationContext, itemUri))
                        index++
                    }
                } else {
                    arrayList.add(FileUtil.convertUriToFilePath(applicationContext, data))
                }
            }
            // Returns quietly when no path resolves or the file cannot be decoded, leaving any
            // previous selection in place.
            val firstPath = arrayList.getOrNull(0) ?: return
            val decodedBitmap = BitmapFactory.decodeFile(firstPath) ?: return
            sourceFile = File(firstPath)
            binding.resultLayout.setVisibility(View.VISIBLE)
            clearPreview()
            val degree = ImageUtils.getBitmapDegree(firstPath)
            // Copied to a mutable ARGB_8888 bitmap before rotating by the file's EXIF degree.
            sourceBitmap = decodedBitmap.copy(Bitmap.Config.ARGB_8888, true)
            // Its rotated width and height later become the compression size limits.
            sourceBitmap = ImageUtils.rotateBitmapByDegree(sourceBitmap, degree)
            binding.sourceImage.setImageBitmap(sourceBitmap)
            // Shows the size of the file on disk, not the decoded bitmap's memory size.
            binding.sourceSizeText.text = String.format("Size : %s", formatFileSize(sourceFile!!.length()))
        }
    }

    /**
     * Resolves display names and filesystem paths for URIs handed to the compressor.
     */
    private object UriPathHelper {
        @SuppressLint("Range")
        fun getFileName(context: Context, uri: Uri): String? {
            var result: String? = null
            // Content URIs are queried for their display-name column.
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val cursorQuery = context.contentResolver.query(uri, null, null, null, null)
                if (cursorQuery != null) {
                    try {
                        if (cursorQuery.moveToFirst()) {
                            result = cursorQuery.getString(cursorQuery.getColumnIndex("_display_name"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally { cursorQuery.close() }
                }
            }
            // Falls back to the last path segment, e.g. "/sdcard/a/b.jpg" gives "b.jpg".
            if (result == null) {
                result = uri.path
                val index = result!!.lastIndexOf(File.separator)
                if (index != -1) {
                    result = result.substring(index + 1)
                }
            }
            return result
        }

        fun getDataPath(context: Context, uri: Uri): String? {
            // Reads the "_data" column of the first row; when the resolver returns no cursor, the
            // URI's own path is used.
            val cursorQuery = context.contentResolver.query(uri, null, null, null, null)
            return if (cursorQuery == null) {
                uri.path
            } else {
                cursorQuery.moveToFirst()
                val string = cursorQuery.getString(cursorQuery.getColumnIndex("_data"))
                cursorQuery.close()
                string
            }
        }

        // 拆分为 [文件名, 扩展名]
        fun splitExtension(fileName: String?): Array<String> {
            // Requires a non-null name and splits at the last dot, e.g. "a.b.jpg" gives ["a.b",
            // ".jpg"]; without a dot the extension is "".
            var name = fileName!!
            val extension: String
            val index = name.lastIndexOf(".")
            if (index != -1) {
                extension = name.substring(index)
                name = name.substring(0, index)
            } else {
                extension = ""
            }
            return arrayOf(name, extension)
        }
    }

    /**
     * Holds one ImageCompressor shared by every CompressHelper; it keeps no fields, so calls share
     * no state.
     */
    private object ImageCompressorHolder {
        val compressor = ImageCompressor()

        class ImageCompressor {
            // Builds the output path, opens it for writing, then encodes the sampled and scaled
            // bitmap into it at the given quality.
            fun compressToFile(
                context: Context,
                fromUri: Uri?,
                max_width: Float,
                max_height: Float,
                compressFormat: CompressFormat,
                bitmapConfig: Bitmap.Config?,
                quality: Int,
                parentPath: String?,
                prefix: String?,
                fileName: String?
            ): File {
                // The extension comes from the format name, so JPEG gives "jpeg".
                val fileSuffix = compressFormat.name.lowercase(Locale.getDefault())
                val joinPath = buildOutputPath(context, parentPath, fromUri, fileSuffix, prefix, fileName)
                var fileOutputStream: FileOutputStream? = null
                try {
                    fileOutputStream = FileOutputStream(joinPath)
                    // If decodeSampledBitmap returns null, nothing is encoded and the opened file
                    // stays empty.
                    decodeSampledBitmap(context, fromUri, max_width, max_height, bitmapConfig)?.compress(compressFormat, quality, fileOutputStream)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } finally {
                    try {
                        fileOutputStream?.close()
                    } catch (e: IOException) {
                    }
                }
                return File(joinPath)
            }

            private fun buildOutputPath(
                context: Context,
                parentPath: String?,
                fromUri: Uri?,
                fileSuffix: String?,
                prefix: String?,
                fileName: String?
            ): String {
                // Creates the destination folder, including parents, before the stream is opened
                // on it.
                val file = File(parentPath)
                if (!file.exists()) {
                    file.mkdirs()
                }
                var namePrefix = prefix
                if (TextUtils.isEmpty(namePrefix)) {
                    namePrefix = ""
                }
                var outputName = fileName
                // Only without an explicit name is one derived, e.g. prefix "" and source
                // "IMG_1.png" give parentPath/IMG_1.jpeg.
                if (TextUtils.isEmpty(fileName)) {
                    val sourceName = UriPathHelper.getFileName(context, fromUri!!)
                    outputName = namePrefix + UriPathHelper.splitExtension(sourceName)[0]
                }
                return file.absolutePath.toString() +
                        File.separator + outputName + "." + fileSuffix
            }

            // Reads the image's bounds, fits them inside maxWidth × maxHeight, decodes with a
            // sample size, draws onto an exact-size bitmap and applies the EXIF rotation.
            private fun decodeSampledBitmap(
                context: Context, fromUri: Uri?, maxWidth: Float, maxHeight: Float, bitmapConfig: Bitmap.Config?
            ): Bitmap? {
                val dataPath = UriPathHelper.getDataPath(context, fromUri!!)
                val options = BitmapFactory.Options()
                // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true
                var bitmap = BitmapFactory.decodeFile(dataPath, options)
                // A bounds-only decode returns no bitmap, so this stream decode runs and refills
                // the same options.
                if (bitmap == null) {
                    try {
                        val fileInputStream = FileInputStream(dataPath)
                        BitmapFactory.decodeStream(fileInputStream, null, options)
                        fileInputStream.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                var height = options.outHeight
                var width = options.outWidth
                // -1 means the decoder could not read the header, so the EXIF size tags are tried,
                // defaulting to 1.
                if (height == -1 || width == -1) {
                    try {
                        val exifInterface = ExifInterface(dataPath!!)
                        height = exifInterface.getAttributeInt("ImageLength", 1)
                        width = exifInterface.getAttributeInt("ImageWidth", 1)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // As a last resort, a full decode supplies the dimensions; if even that fails,
                // there is nothing to compress.
                if (width <= 0 || height <= 0) {
                    val decodeFile = BitmapFactory.decodeFile(dataPath)
                    if (decodeFile == null) {
                        return null
                    }
                    width = decodeFile.width
                    height = decodeFile.height
                }
                // 按比例缩放到 maxWidth x maxHeight 以内
                val actualWidth = width.toFloat()
                val actualHeight = height.toFloat()
                val imageRatio = actualWidth / actualHeight
                val maxRatio = maxWidth / maxHeight
                // Example: a 4000×3000 image with limits 720×960 has ratio 1.33 > 0.75, so width
                // becomes 720 and height 720/4000×3000 = 540.
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    if (imageRatio < maxRatio) {
                        width = (maxHeight / actualHeight * actualWidth).toInt()
                        height = maxHeight.toInt()
                    } else {
                        if (imageRatio > maxRatio) {
                            height = (maxWidth / actualWidth * actualHeight).toInt()
                        } else {
                            height = maxHeight.toInt()
                        }
                        width = maxWidth.toInt()
                    }
                }
                // Sampling is computed from the raw bounds still held in options and the fitted
                // target size.
                options.inSampleSize = calculateInSampleSize(options, width, height)
                options.inJustDecodeBounds = false
                options.inPurgeable = true
                options.inInputShareable = true
                var scaledBitmap: Bitmap? = null
                options.inTempStorage = ByteArray(16384)
                try {
                    // With inJustDecodeBounds off, outWidth and outHeight now hold the sampled
                    // bitmap's size, which the scale factors below use.
                    bitmap = BitmapFactory.decodeFile(dataPath, options)
                    if (bitmap == null) {
                        try {
                            val fileInputStream = FileInputStream(dataPath)
                            BitmapFactory.decodeStream(fileInputStream, null, options)
                            fileInputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
                // The target bitmap has exactly the fitted size, and the matrix stretches the
                // sampled bitmap onto it.
                if (height > 0 && width > 0) {
                    try {
                        scaledBitmap = Bitmap.createBitmap(width, height, bitmapConfig!!)
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                    }
                    // Example: a sampled width of 2000 and a target of 1800 give scaleX 0.9.
                    val scaleX = width.toFloat() / options.outWidth.toFloat()
                    val scaleY = height.toFloat() / options.outHeight.toFloat()
                    val matrix = Matrix()
                    matrix.setScale(scaleX, scaleY, 0.0f, 0.0f)
                    val canvas = Canvas(scaledBitmap!!)
                    canvas.setMatrix(matrix)
                    canvas.drawBitmap(bitmap!!, 0.0f, 0.0f, Paint(2))
                    // 按 EXIF 方向旋转
                    try {
                        val exifInterface = ExifInterface(dataPath!!)
                        // In the EXIF standard, orientation values 6, 3 and 8 mean 90°, 180° and
                        // 270° clockwise; any other value keeps the identity matrix, so the copy
                        // below is unchanged.
                        val orientation = exifInterface.getAttributeInt("Orientation", 0)
                        val rotateMatrix = Matrix()
                        if (orientation == 6) {
                            rotateMatrix.postRotate(90.0f)
                        } else if (orientation == 3) {
                            rotateMatrix.postRotate(180.0f)
                        } else if (orientation == 8) {
                            rotateMatrix.postRotate(270.0f)
                        }
                        // A 90° or 270° rotation swaps the result's width and height.
                        scaledBitmap = Bitmap.createBitmap(
                            scaledBitmap,
                            0,
                            0,
                            scaledBitmap.width,
                            scaledBitmap.height,
                            rotateMatrix,
                            true
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    return scaledBitmap
                }
                return null
            }

            // Takes the smaller rounded ratio of source to target size, then raises it until the
            // sampled pixel count is at most twice the target's. Example: 4000×3000 to 2000×1500
            // gives ratios 2 and 2, and 12M/4 = 3M ≤ 6M, so 2.
            private fun calculateInSampleSize(
                options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
            ): Int {
                val height = options.outHeight
                val width = options.outWidth
                var inSampleSize = 1
                if (height > reqHeight || width > reqWidth) {
                    inSampleSize = Math.round(height / reqHeight.toFloat())
                    val widthRatio = Math.round(width / reqWidth.toFloat())
                    if (inSampleSize >= widthRatio) {
                        inSampleSize = widthRatio
                    }
                }
                val totalPixels = (width * height).toFloat()
                val reqPixels = reqWidth * reqHeight
                val totalReqPixelsCap = (reqPixels * 2).toFloat()
                // Each step checks the pixel count after sampling by the current factor on both
                // axes.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }
                return inSampleSize
            }
        }
    }

    /**
     * Defaults to 720×960, JPEG, ARGB_8888 and quality 80. prefix has no builder setter, so it
     * stays null and buildOutputPath treats it as empty.
     */
    class CompressHelper private constructor(private val context: Context) {
        private var maxWidth = 720.0f
        private var maxHeight = 960.0f
        private var format = CompressFormat.JPEG
        private var config = Bitmap.Config.ARGB_8888
        private var quality = 80
        /**
         * The default folder under cacheDir applies only when withDestinationPath is not called;
         * the activity always calls it.
         */
        private var destinationDir: String = context.cacheDir.path + File.pathSeparator + "CompressHelper"
        private var fileName: String? = null
        private var prefix: String? = null

        /**
         * Each Builder creates its own CompressHelper and mutates it directly, and build returns
         * that same instance rather than a copy.
         */
        class Builder(context: Context) {
            private val compressor: CompressHelper = CompressHelper(context)

            fun withMaxWidth(f: Float): Builder {
                compressor.maxWidth = f
                return this
            }

            fun withMaxHeight(f: Float): Builder {
                compressor.maxHeight = f
                return this
            }

            fun withFormat(compressFormat: CompressFormat): Builder {
                compressor.format = compressFormat
                return this
            }

            fun withQuality(i: Int): Builder {
                compressor.quality = i
                return this
            }

            fun withFileName(str: String?): Builder {
                compressor.fileName = str
                return this
            }

            fun withDestinationPath(str: String): Builder {
                compressor.destinationDir = str
                return this
            }

            fun build(): CompressHelper {
                return compressor
            }
        }

        /**
         * Wraps the file in a file URI, which UriPathHelper resolves back to a path during
         * decoding.
         */
        fun compressTo(file: File): File {
            return ImageCompressorHolder.compressor.compressToFile(
                context,
                Uri.fromFile(file),
                maxWidth,
                maxHeight,
                format,
                config,
                quality,
                destinationDir,
                prefix,
                fileName
            )
        }
    }
}
