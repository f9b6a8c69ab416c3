/*
 * Shows a photo through GPUImage on a GL surface and lets the user choose and tune a filter, swap
 * the photo, and save the filtered result. initParams loads the last uncropped source from
 * "gpuimage.jpg", or a bundled drawable if there is none, and hands it to gpuImage. Swapping the
 * photo goes from requestStoragePermission to showSourceDialog, then to the gallery or the camera,
 * and onActivityResult decodes, crops, stores and redisplays the new image. Saving renders the
 * filtered bitmap on a worker thread, writes a PNG, media-scans it, then reports back and frees
 * the bitmap. The bitmap field is shared by display, result handling and saving.
 */
package com.caldatra.spirit.gpuimage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import permission.PermissionCallback
import tip.MessageTipBuilder
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools

@Route(path = "/spirit/MagicImageActivity")
class MagicImageActivity : BaseVBActivity<ActivityGpuImageBinding>(R.layout.activity_gpu_image),
    View.OnClickListener {

    /**
     * The filter now applied to gpuImage; applyFilter compares against it so that choosing the
     * same filter type again keeps the current instance.
     */
    var filter: GPUImageFilter? = null

    var gpuImage: GPUImage? = null

    /**
     * Built for the current filter in applyFilter and driven by the dialog's onAdjust callback, so
     * slider values always act on the filter that is on screen.
     */
    var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null

    private lateinit var context: Context

    private var bitmap: Bitmap? = null

    private var photoUri: Uri? = null

    private var glSurfaceView: GLSurfaceView? = null

    private val filterTools = GPUImageFilterTools()

    /**
     * Listeners are bound here, so gpuImage and bitmap are set before any click can reach them.
     */
    override fun initParams() {
        initBackButton()
        initTitle()
        binding.changeBtn.setOnClickListener(this)
        binding.changeImage.setOnClickListener(this)
        initFavoriteButton()
        context = this
        gpuImage = GPUImage(this)
        bitmap =
            BitmapUtils.getBitmapFromLocal(this, "gpuimage.jpg")
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
        }
        glSurfaceView = findViewById(R.id.surfaceView)
        // The surface must be attached before setImage so the image is drawn into this view.
        gpuImage?.setGLSurfaceView(
            glSurfaceView
        )
        gpuImage?.setImage(bitmap)
        binding.saveBtn.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that will replace the current bitmap frees it and releases the GPUImage content
        // first, so every branch below that runs must leave bitmap set; a cancel keeps the image.
        if (null != bitmap && (resultCode == Activity.RESULT_OK || requestCode == 101 || requestCode == 102)) {
            gpuImage!!.deleteImage()
            bitmap?.recycle()
            bitmap = null
        }
        // Camera result: the photo is read from the photoUri that takePicture passed as
        // EXTRA_OUTPUT, not from the returned intent.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            var inputStream: InputStream? = null
            if (null != photoUri) {
                try {
                    inputStream = contentResolver.openInputStream(photoUri!!)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // If opening the stream failed, inputStream is null, decoding gives null, and
                // bitmap stays null.
                val decoded = BitmapFactory.decodeStream(inputStream)
                bitmap = decoded
                if (null != decoded) {
                    // The display gets the crop produced by startActionCrop with 1080, while the
                    // uncropped decode is written to "gpuimage.jpg", which is what initParams and
                    // requests 101/102 later reload.
                    bitmap = BitmapUtils.startActionCrop(decoded, 1080)
                    // 保存未裁剪的原图
                    BitmapUtils.saveBitmap(
                        this,
                        "gpuimage.jpg",
                        decoded
                    )
                }
            }
        } else if (requestCode == 101 || requestCode == 102) {
            bitmap = BitmapUtils.getBitmapFromLocal(this, "gpuimage.jpg")
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
            }
        } else if (requestCode == 9162 && resultCode == Activity.RESULT_OK) {
            if (null != data && null != data.data) {
                var inputStream: InputStream? = null
                try {
                    inputStream = contentResolver.openInputStream(data.data!!)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                val decoded = BitmapFactory.decodeStream(inputStream)
                bitmap = decoded
                if (null != decoded) {
                    bitmap = BitmapUtils.startActionCrop(decoded, 1080)
                    // 保存未裁剪的原图
                    BitmapUtils.saveBitmap(
                        this,
                        "gpuimage.jpg",
                        decoded
                    )
                }
            }
        }

        //重新设置bitmap
        gpuImage!!.setImage(bitmap)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            // The listener's callbacks run on each pick or slider change; requestRender is needed
            // because gpuImage does not redraw on its own after the filter or its parameters
            // change.
            R.id.change_btn -> filterTools.showDialog(
                this,
                object : GPUImageFilterTools.OnGpuImageFilterChosenListener {
                    override fun onAdjust(value: Int) {
                        filterAdjuster?.adjust(value)
                        gpuImage!!.requestRender()
                    }

                    override fun onGpuImageFilterChosenListener(filter: GPUImageFilter) {
                        applyFilter(filter)
                        gpuImage!!.requestRender()
                    }

                }, 1
            )
            R.id.change_image -> requestStoragePermission()
            R.id.save_btn -> startSaveImage()
        }
    }

    /**
     * Returns without change when a filter is already set and the new one is null or of the same
     * class, so picking the same filter twice keeps its adjusted values; otherwise it replaces the
     * filter and builds a fresh adjuster for it.
     */
    private fun applyFilter(imageFilter: GPUImageFilter?) {
        if (filter != null) {
            if (imageFilter == null || filter!!.javaClass == imageFilter.javaClass) {
                return
            }
        }
        filter = imageFilter
        gpuImage!!.setFilter(filter)
        filterAdjuster = GPUImageFilterTools.FilterAdjuster(filter)
    }

    private fun showSourceDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setItems(
            com.caldatra.base.R.array.select_album
        ) { di: DialogInterface, which: Int ->
            LogUtils.d(TAG, "which=$which")
            // The item index follows the order of entries in the select_album array resource: 0
            // gallery, 1 camera, 2 close.
            when (which) {
                0 -> {//从系统相册选取
                    Crop.pickImage(this)
                }
                1 -> {//启动相机
                    PermissionsUtils.getCamera(this).request(object : PermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // A partial grant is treated like a denial, because the camera is
                            // launched only when all requested permissions are granted.
                            if (!all) {
                                ToastUitls.showShortToast(
                                    this@MagicImageActivity,
                                    "本操作需要相机权限"
                                )
                            } else {
//                        启动相机
                                takePicture()
                            }
                        }

                        override fun onDenied(permissions: List<String>, quick: Boolean) {
                            super.onDenied(permissions, quick)
                            ToastUitls.showShortToast(this@MagicImageActivity, "本操作需要相机权限")
                        }
                    })
                }
                2 -> {//关闭对话框
                    di.dismiss()
                }
            }
        }
        val builder = alertDialog.create()
        builder.show()
    }

    /**
     * 开始保存图片
     */
    fun startSaveImage() {

        val start = System.currentTimeMillis()
        showLoadingDialog(this)
        // The filtered render and file write run off the UI thread, and the loading dialog stays
        // up until the scan callback dismisses it.
        Thread { saveFilteredImage() }.start()
    }

    private fun saveFilteredImage() {
        // 获取滤镜处理后的图片
        bitmap = gpuImage!!.getBitmapWithFilterApplied()
        // 生成新图片名称
        val name: String = SimpleDateFormat("HH-mm-ss").format(Date())
        // 图片保存路径
        val pathImage: String = FileUtil.getDirName(context).toString() + "/魔法滤镜/"

        // 保存图片,返回保存路径的字符串
        val savePath = Utils.SaveImage(bitmap, pathImage, "Image-$name.png")
        // 向系统的相册数据库进行插入图片的地址操作
        MediaScannerConnection.scanFile(
            context,
            arrayOf(savePath),
            arrayOf("image/*")
        ) { _, uri ->
            val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanIntent.data = uri
            sendBroadcast(scanIntent)

            MessageTipBuilder.create(this)
                .setTitle("保存成功")
                .setMessage("已保存到$savePath")
                .setBackgroundColor(
                    resources.getColor(R.color.success)
                )
                .show()

            dismissLoadingDialog()
            // The final cleanup and toast are posted to the UI thread because the scan callback is
            // not guaranteed to run there.
            runOnUiThread {
                recycleBitmapAndToast()
            }
        }
    }

    private fun recycleBitmapAndToast() {

        if (bitmap != null) {
            bitmap!!.recycle()

            if (bitmap != null) {
                bitmap = null
            }
        }

        ToastUitls.showShortToast(context, "保存成功")
    }


    fun requestStoragePermission() {
        PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // As with the camera request, a partial grant of storage permissions counts as a
                // refusal and the source dialog is not shown.
                if (!all) {
                    ToastUitls.showShortToast(this@MagicImageActivity, "图片操作需要读写权限")
                } else {
                    showSourceDialog()
                }
            }

            override fun onDenied(permissions: List<String>, quick: Boolean) {
                super.onDenied(permissions, quick)
                ToastUitls.showShortToast(this@MagicImageActivity, "图片操作需要读写权限")
            }
        })
    }

    /**
     * The GPUImage content is released and the filter dialog dismissed before the base class tears
     * down the activity.
     */
    override fun onDestroy() {
        if (null != gpuImage) {
            gpuImage!!.deleteImage()
            gpuImage = null
        }
        filterTools.dismiss()
        super.onDestroy()
    }

    /**
     * 打开照相机
     */
    fun takePicture() {
        LogUtils.d(TAG, "takePicture begin")
        val dir = File(FileUtils.NEWS_PICTURE)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Each capture gets a file name from the current time in milliseconds under NEWS_PICTURE,
        // so successive photos do not overwrite each other.
        val file = File(FileUtils.NEWS_PICTURE + System.currentTimeMillis() + ".png")
        // FileProvider.getUriForFile throws if the authority and directory are not configured as a
        // provider for this package; the Uri is kept in photoUri for the code 100 branch of
        // onActivityResult.
        photoUri = FileProvider.getUriForFile(
            this, "$packageName.file-provider", file
        )
        val intent =
            Intent(
                MediaStore.ACTION_IMAGE_CAPTURE
            )
        // The read grant lets the camera app access the FileProvider Uri it is asked to write to.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri) //将拍取的照片保存到指定URI
        startActivityForResult(intent, 100)
        LogUtils.d(TAG, "takePicture end")
    }

    companion object {
        private val TAG = MagicImageActivity::class.java.simpleName
    }
}
