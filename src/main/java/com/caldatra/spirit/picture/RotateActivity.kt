/*
 * Shows a picture that the user can turn left or right or flip along a horizontal or vertical
 * layout, then save as it appears on screen. The bitmap field holds the source picture. It is
 * loaded at start from a locally saved "rotate.jpg" or a bundled resource, replaced when an image
 * comes back in onActivityResult, and handed to rotateView after the controller resets the matrix.
 * Choosing a new image runs a permission request, then a picker dialog, then the gallery or the
 * camera, and ends in onActivityResult. There the picture is decoded, the uncropped original is
 * stored as "rotate.jpg" and the cropped copy is shown. Saving captures the view on the UI thread,
 * then writes and media-scans the file on a worker thread.
 */
package com.caldatra.spirit.picture

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import app.listener.GestureScrollListener
import app.playback.RotateController
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BitmapUtils
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.crop.Crop
import com.caldatra.base.utils.crop.FileUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRotateBinding
import draw.LogUtil
import draw.OnScaleRatioChangeListener
import app.gesture.photo.EntityStore
import app.gesture.callback.OnDecodeListener
import app.gesture.callback.RotateListener as OnRotateListener
import app.gesture.callback.SingleTapListener as OnSingleTapListener
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 图片旋转功能
 */
@Route(path = "/spirit/RotateActivity")
class RotateActivity : BaseVBActivity<ActivityRotateBinding>(R.layout.activity_rotate),
        View.OnClickListener,
        GestureScrollListener,
        OnScaleRatioChangeListener,
        OnRotateListener, OnDecodeListener,
        OnSingleTapListener {

    /**
     * Source picture given to rotateView; reset shows it again, and onDestroy recycles it. It
     * stays null until initParams runs and can become null after a failed decode.
     */
    var bitmap: Bitmap? = null
    var rotateController: RotateController? = null
    /**
     * Set by takePicture just before the camera starts and read back when request code 100
     * returns.
     */
    var cameraUri: Uri? = null

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // Prefers a picture the user saved earlier and falls back to the bundled resource when
        // none can be read.
        bitmap = BitmapUtils.getBitmapFromLocal(this, "rotate.jpg")
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(resources, R.mipmap.rotate_bg)
        }
        binding.rotateView.setOnScaleRatioChangeListener(this)
        binding.rotateView.setOnSingleScrollListener(this)
        binding.rotateView.setOnSingleTapListener(this)
        binding.rotateView.setOnDecodeListener(this)
        binding.rotateView.setOnRotateListener(this)
        // The controller drives the same rotateView that the activity just registered itself on;
        // its listeners are bound before initState is called.
        rotateController = RotateController(this, binding.rotateView)
        rotateController!!.bindListeners()
        rotateController?.initState(this)
        // The bitmap is set first and the matrix is reset with true afterwards, the same order the
        // reset button uses.
        binding.rotateView.setBitmap(bitmap)
        rotateController?.applyResetMatrix(true)
        binding.resetBtn.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.changeImage.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.rotateRight.setOnClickListener(this)
        binding.rotateLeft.setOnClickListener(this)
        binding.horizontalLayout.setOnClickListener(this)
        binding.verticalLayout.setOnClickListener(this)
    }

    /**
     * 申请写存储权限
     */
    private fun requestStoragePermission() {
        // The dialog opens only when every requested permission is granted; a partial grant or a
        // denial only shows a toast.
        PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUitls.showShortToast(this@RotateActivity, "图片操作需要读写权限")
                    return
                }
                showPickerDialog()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                ToastUitls.showShortToast(this@RotateActivity, "图片操作需要读写权限")
            }
        })
    }

    /**
     * 显示选择图片对话框
     */
    private fun showPickerDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setItems(com.caldatra.base.R.array.select_album) { dialog, which ->
            LogUtil.d(TAG, "which=$which")
            // The index follows the item order of the select_album array: 0 opens the gallery, 1
            // asks for permission and then opens the camera, 2 cancels.
            when (which) {
                0 -> Crop.pickImage(this)  //相册
                1 ->
                    PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (!allGranted) {
                                ToastUitls.showShortToast(this@RotateActivity, "拍照操作需要相机权限")
                                return
                            }
                            takePicture()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            ToastUitls.showShortToast(this@RotateActivity, "拍照操作需要相机权限")
                        }
                    })
                2 ->  //取消
                    dialog.dismiss()
            }
        }
        builder.create().show()
    }

    override fun onScaleRatioChanged(scale: Float, ratio: Float) {

    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    /**
     * Ignores the passed value and only asks the view to refresh its rotation.
     */
    override fun onRotate(i: Int) {
        binding.rotateView.updateRotation()
    }

    override fun onDecode() {

    }

    /**
     * A tap calls applyResetMatrix(false), the same call each rotation button makes before it
     * turns the image.
     */
    override fun onSingleTap() {
        rotateController?.applyResetMatrix(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image is released before any branch runs, so every result ends in the reset and
        // setBitmap below. For example, a cancelled camera shot (code 100, result not OK) matches
        // no branch and shows the old bitmap again.
        binding.rotateView.releaseImage()
        var stream: InputStream? = null
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                // If cameraUri is null or cannot be opened, stream stays null.
                if (cameraUri != null) {
                    stream = contentResolver.openInputStream(cameraUri!!)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            val decoded = BitmapFactory.decodeStream(stream)
            // bitmap takes the decode result even when it is null, so a failed decode passes null
            // to setBitmap.
            bitmap = decoded
            if (decoded != null) {
                // The shown bitmap is replaced by the crop result, while the uncropped decode is
                // written to disk.
                bitmap = BitmapUtils.startActionCrop(decoded, 1080)
                // 本地保存的是未裁剪的原图
                BitmapUtils.saveBitmap(this, "rotate.jpg", decoded)
            }
        } else if (requestCode == 101 || requestCode == 102) {
            // These codes only reload the saved picture, and they fall back to a different
            // drawable than initParams does.
            bitmap = BitmapUtils.getBitmapFromLocal(this, "rotate.jpg")
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
            }
        } else if (requestCode == 9162) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.data != null) {
                    try {
                        stream = contentResolver.openInputStream(data.data!!)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }

                    // Same decode, crop and save steps as the camera branch, but the source is the
                    // data URI of the returned intent.
                    val decoded = BitmapFactory.decodeStream(stream)
                    bitmap = decoded
                    if (decoded != null) {
                        bitmap = BitmapUtils.startActionCrop(decoded, 1080)
                        BitmapUtils.saveBitmap(this, "rotate.jpg", decoded)
                    }
                }
            }
        }
        // Matrix and rotation are reset before the new bitmap is set, so every returned picture
        // starts unturned.
        rotateController?.applyResetMatrix(true)
        rotateController?.resetRotation()
        binding.rotateView.setBitmap(bitmap)
    }

    /**
     * 拍照功能
     */
    fun takePicture() {
        LogUtil.d(TAG, "takePicture begin")
        val NEWS_PICTURE = FileUtils.NEWS_PICTURE
        val dir = File(NEWS_PICTURE)
        // The directory is created up front so that the file path handed to the camera exists.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The file name is the current time in milliseconds with a .png suffix, so each shot gets
        // its own file.
        val imgFile = File(NEWS_PICTURE + System.currentTimeMillis() + ".png")
        // The authority must match a FileProvider declared in the manifest under the package name
        // plus ".file-provider".
        cameraUri = FileProvider.getUriForFile(this, this.packageName + ".file-provider", imgFile)
        //启动相机程序
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        // Request code 100 is the value onActivityResult checks before it reads cameraUri.
        startActivityForResult(intent, 100)
        LogUtil.d(TAG, "takePicture end")
    }

    /**
     * Ids are checked in turn, and each matching branch returns, so exactly one action runs per
     * click.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.reset_btn) {
            // Same reset sequence that ends onActivityResult, applied to the current source
            // bitmap.
            rotateController?.applyResetMatrix(true)
            rotateController?.resetRotation()
            binding.rotateView.setBitmap(bitmap)
            return
        }
        if (id == R.id.back_btn) {
            finish()
            return
        }
        if (id == R.id.change_image) {
            requestStoragePermission()
            return
        }
        if (id == R.id.save_btn) {
            saveImage()
            return
        }
        if (id == R.id.horizontal_layout || id == R.id.vertical_layout) {
            // Both layout buttons share this branch; the clicked id is passed to the view, which
            // picks the direction from it.
            rotateController?.applyResetMatrix(false)
            binding.rotateView.rotateImage(id)
            return
        }
        if (id == R.id.rotate_right) {
            rotateController?.applyResetMatrix(false)
            rotateController?.rotateRight()
            return
        }
        if (id == R.id.rotate_left) {
            rotateController?.applyResetMatrix(false)
            rotateController?.rotateLeft()
        }
    }

    /**
     * 保存图片到相册
     */
    private fun saveImage() {
        // The loading dialog is dismissed only in the media-scan callback of saveBitmapToFile.
        showLoadingDialog(this)
        binding.rotateView.invalidate()
        binding.rotateView.isDrawingCacheEnabled = true
        // The drawing cache holds the view without its own rotation, which its parent applies, so
        // the capture is turned by that rotation to match the screen; the bitmap field keeps the
        // source picture for reset.
        val capture = binding.rotateView.drawingCache.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, Matrix().apply { postRotate(binding.rotateView.rotation) }, true) }
        // Only the file writing and scanning run off the UI thread; the capture above is already
        // made.
        Thread { saveBitmapToFile(capture) }.start()
    }

    /**
     * 保存图片到文件
     */
    private fun saveBitmapToFile(capture: Bitmap) {
        // The name holds only the time of day, for example Image-14-05-09.png for a save at
        // 14:05:09. The path returned by SaveImage is the one scanned and shown to the user.
        val saveImg = Utils.SaveImage(capture, FileUtil.getDirName(this@RotateActivity) + "/旋转工具/", "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
        val PATHS = arrayOf<String>(saveImg)
        val MIME_TYPES = arrayOf("image/*")
        // Once the scan finishes, the callback broadcasts the uri, shows a success tip, dismisses
        // the loading dialog and flushes EntityStore.
        MediaScannerConnection.scanFile(this, PATHS,
                MIME_TYPES) { path, uri ->
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            sendBroadcast(intent)
            MessageTipBuilder.create(this@RotateActivity)
                    .setTitle("保存成功")
                    .setMessage("已保存到$saveImg")
                    .setBackgroundColor(resources.getColor(R.color.success))
                    .show()
            dismissLoadingDialog()
            EntityStore.flush()
            // The capture is recycled only after the scan callback has run, so it stays valid
            // while it is written.
            runOnUiThread {
                capture.recycle()
                ToastUitls.showShortToast(this@RotateActivity, "保存成功")
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the source bitmap once the activity is destroyed.
        recycleBitmap()
    }

    private fun recycleBitmap() {
        // The null and isRecycled checks keep a missing or already freed bitmap from being
        // recycled again.
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
    }

    companion object {
        /**
         * Log tag used by the LogUtil calls in this activity.
         */
        private val TAG = RotateActivity::class.java.simpleName
    }
}
