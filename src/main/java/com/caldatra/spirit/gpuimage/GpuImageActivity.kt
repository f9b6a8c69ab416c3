/*
 * Shows a picture through GPUImage on a GLSurfaceView and lets the user choose and adjust a
 * filter, replace the picture from the album or camera, and save the filtered result. initParams
 * loads the last saved "gpuimage.jpg", or a bundled drawable if it is missing, into gpuImage.
 * onActivityResult swaps in a new bitmap after an album pick, camera capture or other result, and
 * applyFilter keeps filter and filterHolder in step so slider moves reach the active filter.
 * Replacing the picture goes through three steps in order: storage permission, then the album
 * dialog, then camera permission if the user chose to take a photo.
 */
package com.caldatra.spirit.gpuimage

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.opengl.GLSurfaceView
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BitmapUtils
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.crop.Crop
import com.caldatra.base.utils.crop.FileUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGpuImageBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools
import permission.PermissionCallback
import tip.MessageTipBuilder
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

@Route(path = "/spirit/GpuImageActivity")
class GpuImageActivity :
    BaseVBActivity<ActivityGpuImageBinding>(R.layout.activity_gpu_image),
    View.OnClickListener {
    /**
     * The filter currently set on gpuImage; applyFilter compares its class with a newly chosen
     * filter.
     */
    var filter: GPUImageFilter? = null
    var gpuImage: GPUImage? = null
    /**
     * Adjuster for the current filter; it stays null until the first filter is applied, so
     * onAdjust then only re-renders.
     */
    var filterHolder: GPUImageFilterTools.FilterAdjuster? = null
    var context: Context? = null
    var bitmap: Bitmap? = null
    /**
     * Output target of the last camera request; onActivityResult reads it back for request 100.
     */
    var photoUri: Uri? = null
    var surfaceView: GLSurfaceView? = null

    override fun initParams() {
        initBackButton()
        initTitle()
        binding.changeBtn.setOnClickListener(this)
        binding.changeImage.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        initFavoriteButton()
        context = this
        gpuImage = GPUImage(this)
        // Reloads the picture saved by an earlier pick or capture, so the last chosen image comes
        // back on a later launch.
        bitmap = BitmapUtils.getBitmapFromLocal(this, "gpuimage.jpg")
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
        }

        surfaceView = findViewById(R.id.surfaceView)

        // The view is attached before setImage, so the image is drawn by this view's renderer.
        gpuImage?.setGLSurfaceView(surfaceView)
        gpuImage?.setImage(bitmap)
    }

    fun takePicture() {
        LogUtils.d(TAG, "takePicture begin")
        val photoPath: String = FileUtils.NEWS_PICTURE
        val photoDir = File(photoPath)
        // The directory must exist before the camera app writes photoFile through the content URI.
        if (!photoDir.exists()) {
            photoDir.mkdirs()
        }
        // The millisecond timestamp gives each capture its own file name.
        val photoFile = File(photoPath + System.currentTimeMillis() + ".png")
        // The authority packageName + ".file-provider" must match a FileProvider declared for this
        // app, or getUriForFile throws.
        photoUri = FileProvider.getUriForFile(this, packageName + ".file-provider", photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // Request code 100 is matched in onActivityResult, which reads the photo back from
        // photoUri.
        startActivityForResult(intent, 100)
        LogUtils.d(TAG, "takePicture end")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The previous bitmap is recycled only when a result will replace it, so each branch
        // below that runs must assign a new bitmap before setImage at the end; after a cancel
        // the current image is kept.
        if (bitmap != null && (resultCode == RESULT_OK || requestCode == 101 || requestCode == 102)) {
            gpuImage?.deleteImage()
            if (bitmap != null) {
                bitmap!!.recycle()
            }
            bitmap = null
        }
        // If openInputStream fails, the stream stays null, decodeStream returns null, and bitmap
        // stays null.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (photoUri != null) {
                var inputStream: InputStream? = null

                try {
                    inputStream = contentResolver.openInputStream(photoUri!!)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                val decoded = BitmapFactory.decodeStream(inputStream)
                bitmap = decoded

                // The cropped result from BitmapUtils.startActionCrop is displayed, but the
                // uncropped decoded bitmap is the one stored as "gpuimage.jpg".
                if (decoded != null) {
                    //保存bitmap，然后进行裁剪
                    bitmap = BitmapUtils.startActionCrop(decoded, 1080)
                    BitmapUtils.saveBitmap(this, "gpuimage.jpg", decoded)
                }
            }
        } else if (requestCode == 101 || requestCode == 102) {
            bitmap = BitmapUtils.getBitmapFromLocal(this, "gpuimage.jpg")
            if (null == bitmap) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
            }
        } else if (requestCode == 9162 && resultCode == RESULT_OK) {
            if (data != null && data.data != null) {
                var inputStream: InputStream? = null

                try {
                    inputStream = contentResolver.openInputStream(data.data!!)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                val decoded = BitmapFactory.decodeStream(inputStream)
                bitmap = decoded

                if (decoded != null) {
                    //保存bitmap，然后进行裁剪
                    bitmap = BitmapUtils.startActionCrop(decoded, 1080)
                    BitmapUtils.saveBitmap(this, "gpuimage.jpg", decoded)
                }
            }
        }
        // Runs for every result; after a cancel, bitmap still holds the current image, so it is
        // set again unchanged.
        gpuImage?.setImage(bitmap)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            // onAdjust passes the slider position to the current filter's adjuster, and a chosen
            // filter goes through applyFilter; both then request a redraw.
            R.id.change_btn -> filterTools.showDialog(
                this,
                object : GPUImageFilterTools.OnGpuImageFilterChosenListener {
                    override fun onAdjust(position: Int) {
                        if (filterHolder != null) {
                            filterHolder?.adjust(position)
                        }
                        gpuImage?.requestRender()
                    }

                    override fun onGpuImageFilterChosenListener(filter: GPUImageFilter) {
                        applyFilter(filter)
                        gpuImage?.requestRender()
                    }
                },
                0
            )

            R.id.change_image -> {
                // Replacing the image starts with the storage permission check.
                requestStoragePermission()
            }

            R.id.save_btn -> saveImage()
            else -> {}
        }
    }

    override fun onDestroy() {
        // The displayed image is released before the reference is dropped, and the filter dialog
        // is dismissed before the activity is torn down.
        if (this.gpuImage != null) {
            this.gpuImage!!.deleteImage()
            this.gpuImage = null
        }
        filterTools.dismiss()
        super.onDestroy()
    }

    /**
     * A single instance shared by onClick and onDestroy, so dismiss acts on the same tools that
     * opened the dialog.
     */
    val filterTools = GPUImageFilterTools()

    private fun saveImage() {
        val `val` = System.currentTimeMillis()
        showLoadingDialog(this)
        // Reading back the filtered bitmap and writing the file run on a worker thread. The
        // filtered copy replaces the bitmap field until the scan callback recycles it. The file
        // name holds only the time of day: a save at 14:05:09 gives Image-14-05-09.png, so two
        // saves in the same second share one name.
        Thread {
            bitmap = gpuImage?.getBitmapWithFilterApplied()
            val savedFile: String = Utils.SaveImage(
                bitmap,
                FileUtil.getDirName(context) + "/滤镜大师/",
                "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            )
            // After the file is indexed, the callback broadcasts its URI, shows the success tip,
            // closes the loading dialog, then recycles the copy on the UI thread.
            MediaScannerConnection.scanFile(context, arrayOf(savedFile), arrayOf("image/*")) { _, uri ->
                val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                intent.data = uri
                sendBroadcast(intent)
                MessageTipBuilder.create(this)
                    .setTitle("保存成功")
                    .setMessage("已保存到$savedFile")
                    .setBackgroundColor(resources.getColor(R.color.success))
                    .show()
                dismissLoadingDialog()
                runOnUiThread {
                    bitmap?.recycle()
                    if (bitmap != null) {
                        bitmap = null
                    }
                    ToastUitls.showShortToast(context, "保存成功")
                }
            }
        }.start()
    }


    private fun applyFilter(filter: GPUImageFilter?) {
        // A filter is replaced only if none is set yet or the new one has a different class.
        // Choosing sepia and then sepia again keeps the first instance and its adjusted values.
        // Choosing sepia and then contrast swaps the filter. A null choice is ignored once a
        // filter is set.
        if ((this.filter == null) || ((filter != null) && (this.filter!!.javaClass != filter.javaClass))) {
            this.filter = filter
            gpuImage?.setFilter(this.filter)
            // A new adjuster is built around the new filter, so later onAdjust calls change that
            // filter.
            filterHolder = GPUImageFilterTools.FilterAdjuster(
                this@GpuImageActivity.filter
            )
        }
    }

    private fun requestStoragePermission() {
        PermissionsUtils.getWriteStorage(this)
            .request(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@GpuImageActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant is handled like a denial, and the album dialog is not shown.
                    if (!all) {
                        ToastUitls.showShortToast(this@GpuImageActivity, "图片操作需要读写权限")
                        return
                    }
                    showAlbumDialog()
                }
            })
    }

    private fun showAlbumDialog() {
        AlertDialog.Builder(this)
            .setItems(com.caldatra.base.R.array.select_album) { dialog, which ->
                LogUtils.d(TAG, "which=$which")
                // 0：相册选图，1：拍照，2：取消
                when (which) {
                    0 -> Crop.pickImage(this)
                    // Taking a photo needs its own camera permission, checked before takePicture
                    // runs.
                    1 -> PermissionsUtils.getCameraStorage(this)
                        .request(object : PermissionCallback {
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                super.onDenied(permissions, never)
                                ToastUitls.showShortToast(this@GpuImageActivity, "本操作需要相机权限")
                            }

                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (!all) {
                                    ToastUitls.showShortToast(this@GpuImageActivity, "本操作需要相机权限")
                                    return
                                }
                                takePicture()
                            }
                        })
                    2 -> dialog.dismiss()
                }
            }
            .create()
            .show()
    }

    companion object {
        /**
         * Log tag used by takePicture and the album dialog.
         */
        private val TAG = GpuImageActivity::class.java.simpleName
    }
}
