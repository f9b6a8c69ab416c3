/*
 * Lets the user pick an image, shows it decoded and rotated upright, and on save renders a
 * pixelated copy on a background thread. The pick button and the save button each request
 * write-storage permission first. The pick path fills inputFile and selectedBitmap in
 * onActivityResult, and the save path needs both. startPixelation writes the displayed image to an
 * output file. PixelTask then re-decodes inputFile, renders blocks sized by the seek bar,
 * overwrites that file with PNG bytes and posts them as message 1, which resultHandler displays
 * before reporting a saved path and triggering a media scan.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Message
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.MediaScanner
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPicturePixelBinding
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/PicturePixelActivity")
class PicturePixelActivity : BaseVBActivity<ActivityPicturePixelBinding>(R.layout.activity_picture_pixel) {

    // 原始图片
    private var selectedBitmap: Bitmap? = null
    /**
     * Holds the most recently started render thread; a new save replaces the reference without
     * stopping any earlier thread.
     */
    private var pixelTask: PixelTask? = null
    /**
     * Path of the first picked image; PixelTask decodes from this file rather than from
     * selectedBitmap, so each render starts from the source on disk.
     */
    private var inputFile: File? = null
    /**
     * Stays null until the first scan callback in resultHandler runs; once it is set, later
     * results skip the scan block.
     */
    private var mediaScanner: MediaScanner? = null

    private val blackColor = -16777216
    /**
     * Passed to startActivityForResult by the pick permission callback and matched again in
     * onActivityResult.
     */
    val pickRequestCode = 101
    /**
     * Configured in initParams with an image MIME filter and multiple selection allowed.
     */
    private val pickIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)


    /**
     * Built with the no-argument constructor while the activity is constructed, so it binds to the
     * main thread's Looper and handleMessage can touch views even though PixelTask posts from its
     * own thread.
     */
    @SuppressLint("HandlerLeak")
    internal val resultHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {

                // 显示图片
                val buffer = msg.obj as? ByteArray ?: run { dismissLoadingDialog(); return }
                // Replacing the view's bitmap here matters: every saveCurrentImage call below
                // reads the image view, so from now on it passes the rendered result rather than
                // the original.
                binding.imageView.setImageBitmap(
                        BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
                )

                // The path shown comes from a fresh saveCurrentImage call whose name uses the
                // current HH-mm-ss time, so it can differ from the file PixelTask wrote.
                MessageTipBuilder.create(this@PicturePixelActivity)
                        .setTitle("转换成功")
                        .setMessage("已保存到" + saveCurrentImage().absolutePath)
                        .setBackgroundColor(this@PicturePixelActivity.resources.getColor(R.color.success))
                        .show()

                dismissLoadingDialog()

                //打开文件夹
                binding.openFolderButton.setOnClickListener {
                    // Each click calls saveCurrentImage again and opens the folder of the path it
                    // returns.
                    FileUtil.openFolder(this@PicturePixelActivity, saveCurrentImage().absolutePath)
                }

                if (mediaScanner == null)
                    // In the completion callback a MediaScanner is created and asked to scan
                    // another saveCurrentImage path, and the returned uri is broadcast with
                    // ACTION_MEDIA_SCANNER_SCAN_FILE.
                    MediaScannerConnection.scanFile(this@PicturePixelActivity,
                            arrayOf<String>(saveCurrentImage().absolutePath), null
                    ) { s, uri ->
                        mediaScanner = MediaScanner(this@PicturePixelActivity)
                        mediaScanner?.scanFile(saveCurrentImage().absolutePath,"image/*")

                        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        scannerIntent.data = uri
                        sendBroadcast(scannerIntent)
                    }
            }
        }
    }

    /**
     * The pixel size is the seek bar progress read when the task is created; for example, progress
     * 12 becomes pixelSize 12 for getBlockBitmap.
     */
    private inner class PixelTask(private val handler: Handler, private val sourceFile: File, private val outputFile: File, private val pixelSize: Int) : Thread() {
        internal var watermarkText: String? = null
        internal var textSize: Int = 0
        /**
         * Selects the renderer: 0 uses getTextBitmap with watermarkText and textSize, while the
         * default 1, like any non-zero value, uses getBlockBitmap.
         */
        internal var mode = 1


        /**
         * Re-reads the source with its rotation degree and the same 1024 by 1024 sampling
         * arguments used for the preview, then renders it. It returns the PNG bytes, or null when
         * an exception is thrown inside the try.
         */
        fun renderAndSave(sourceFile: File, outputFile: File, watermarkText: String?, pixelSize: Int): ByteArray? {
            var stream: FileOutputStream? = null
            var byteArrayOutputStream: ByteArrayOutputStream? = null

            val degree = ImageUtils.getBitmapDegree(sourceFile.absolutePath)
            val inBitmap = ImageUtils.rotateBitmapByDegree(FileUtil.decodeSampleBitmapFromPath(sourceFile.absolutePath, 1024, 1024), degree)

            // mode 0 renders text, any other mode renders pixel blocks
            val outBitmap = if (mode == 0) ImageUtils.getTextBitmap(inBitmap, textSize, watermarkText, pixelSize)
                    else ImageUtils.getBlockBitmap(inBitmap, pixelSize)

            try {

                // FileOutputStream truncates outputFile, so the file that startPixelation just
                // produced is overwritten by the rendered image.
                stream = FileOutputStream(outputFile)

                byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 does not change the output; the
                // same byte array goes both to disk and to the handler.
                outBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                val buff = byteArrayOutputStream.toByteArray()
                stream.write(buff, 0, buff.size)
                stream.flush()

                return buff

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Both streams are closed whether or not the write succeeded; close errors are
                // only printed.
                if (null != stream)
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                if (null != byteArrayOutputStream)
                    try {
                        byteArrayOutputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

            }
            return null
        }

        override fun run() {
            // A failed render still sends message 1, but with a null payload. handleMessage then
            // only dismisses the loading dialog.
            val byteArray = renderAndSave(sourceFile, outputFile, watermarkText, pixelSize)
            // The message carries what = 1 and obj set to the bytes, which may be null.
            val msg = handler.obtainMessage(1, byteArray)
            handler.sendMessage(msg)
        }


    }


    /**
     * Called only from the save permission callback once access is granted.
     */
    fun startPixelation() {
        if (selectedBitmap == null) {
            MessageTipBuilder.create(this@PicturePixelActivity)
                    .setTitle("温馨提示")
                    .setMessage("请先选择图片")
                    .setBackgroundColor(this.resources.getColor(R.color.error))
                    .show()
        } else {
            showLoadingDialog(this@PicturePixelActivity)
            // Writes the currently displayed image first and uses its path as the task's output
            // file.
            val file = saveCurrentImage()
            // inputFile is set in onActivityResult together with selectedBitmap; if it were null,
            // no task would be created or started.
            pixelTask = inputFile?.let { PixelTask(resultHandler, it, file, binding.seekBar.progress) }
            pixelTask?.start()
        }
    }

    /**
     * Hands the image view's current bitmap to Utils.SaveImage under the 图片像素化 folder with a name
     * of the form Image-HH-mm-ss.png, then wraps the returned path. The cast assumes the view
     * holds a BitmapDrawable. Two calls within the same second build the same name.
     */
    private fun saveCurrentImage(): File {
        val absPath = Utils.SaveImage((this.binding.imageView.drawable as BitmapDrawable).bitmap, FileUtil.getDirName(this) + "/图片像素化/", "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
        val saveFile = File(absPath)
        return saveFile
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // These local callbacks keep an explicit activity reference so they can reach pickIntent,
        // pickRequestCode and startPixelation.
        class PickImagePermissionCallback(private val activity: PicturePixelActivity) : PermissionCallback {
            override fun onDenied(permissions: List<String>, forever: Boolean) {
                super.onDenied(permissions, forever)
                ToastUitls.showShortToast(activity, "本操作需要读写权限")
            }

            // The action proceeds only when forever is true; a grant with forever false shows the
            // same toast as a denial.
            override fun onGranted(permissions: List<String>, forever: Boolean) {
                if (!forever) ToastUitls.showShortToast(activity, "本操作需要读写权限")
                else activity.startActivityForResult(activity.pickIntent, activity.pickRequestCode)
            }
        }
        class SaveImagePermissionCallback(private val activity: PicturePixelActivity) : PermissionCallback {
            override fun onDenied(permissions: List<String>, forever: Boolean) {
                super.onDenied(permissions, forever)
                ToastUitls.showShortToast(activity, "本操作需要读写权限")
            }

            /**
             * Same rule as the pick callback: only a grant with forever true starts pixelation.
             */
            override fun onGranted(permissions: List<String>, forever: Boolean) {
                if (!forever) ToastUitls.showShortToast(activity, "本操作需要读写权限")
                else activity.startPixelation()
            }
        }
        binding.pickButton.setOnClickListener { PermissionsUtils.getWriteStorage(this).request(PickImagePermissionCallback(this)) }
        binding.saveButton.setOnClickListener { PermissionsUtils.getWriteStorage(this).request(SaveImagePermissionCallback(this)) }

        // Set once here; the listeners above only fire after initParams returns, so the intent is
        // configured before any pick.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    // CALLED ON IMAGE PICKED
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        when (requestCode) {
            // A canceled pick leaves the previous image, selectedBitmap and inputFile unchanged.
            pickRequestCode -> if (resultCode == Activity.RESULT_OK) {
                val imageList: MutableList<String> = mutableListOf()

                if (imageReturnedIntent != null) {
                    // Multi-select results arrive in clipData and a single pick arrives in data.
                    // For example, choosing three images yields three paths, but only imageList[0]
                    // is loaded below.
                    if (imageReturnedIntent.clipData != null) {
                        //多选的图片
                        val count = imageReturnedIntent.clipData!!.itemCount
                        for (index in 0 until count){
                            val imageUri = imageReturnedIntent.clipData!!.getItemAt(index).uri
                            imageList.add(FileUtil.convertUriToFilePath(applicationContext, imageUri))
                        }
                    }else {
                        //单选的图片
                        imageList.add(FileUtil.convertUriToFilePath(applicationContext, imageReturnedIntent.data))
                    }
                    binding.imageView.visibility = View.VISIBLE
                    inputFile = File(imageList[0])

                    // The EXIF rotation is read from the file and applied after sampled decoding
                    // so the preview is upright; PixelTask repeats the same two steps on
                    // inputFile.
                    val degree = ImageUtils.getBitmapDegree(imageList[0])
                    selectedBitmap = FileUtil.decodeSampleBitmapFromPath(
                            imageList[0], 1024, 1024)

                    selectedBitmap = ImageUtils.rotateBitmapByDegree(selectedBitmap, degree)
                    binding.imageView.setImageBitmap(selectedBitmap)
                }
            }
        }
    }
}
