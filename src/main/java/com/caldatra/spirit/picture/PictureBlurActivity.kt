/*
 * Lets the user pick an image, shows it through ImageLoader.loadTransformed using the seek bar's
 * progress, and saves what the ImageView currently shows as a PNG. The picked file is decoded at a
 * bounded size, turned by its stored rotation degree and kept in sourceBitmap. Releasing the seek
 * bar reapplies the transform to that bitmap. Pick and save both request storage permission first.
 * A granted save runs on a plain thread, writes the displayed bitmap, hands it to the media
 * scanner, and then shows a success tip and a folder link.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureBlurBinding
import app.image2.ImageLoader
import permission.PermissionCallback
import tip.MessageTipBuilder
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/PictureBlurActivity")
class PictureBlurActivity : BaseVBActivity<ActivityPictureBlurBinding>(R.layout.activity_picture_blur) {

    /**
     * Request code shared with PictureBlurPickPermissionCallback and checked in onActivityResult.
     */
    val requestCode = 101
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Decoded and rotated source image, null until a pick succeeds. Every transform starts from
     * this bitmap rather than the displayed one, so moving the slider repeatedly does not stack
     * effects.
     */
    private var sourceBitmap: Bitmap? = null

    @SuppressLint("CheckResult")
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // Any image type is accepted and multiple selection is allowed, but only the first path is
        // used.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.pickButton.setOnClickListener { onPickClick(it) }

        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.radiusSeekBar.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            // The transform is applied only when the thumb is released, not on each progress step.
            // It is skipped while no image has been picked.
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
                val degree = binding.radiusSeekBar.progress
                LogUtils.d(TAG, "radius seekBar$degree")
                sourceBitmap?.let {
                    ImageLoader.loadTransformed(this@PictureBlurActivity, binding.imageView, it, degree)
                }
            }

            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean
            ) {
            }
        })
    }

    override fun onActivityResult(receivedCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(receivedCode, resultCode, intent)
        if (receivedCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val paths = arrayListOf<String>()
                if (intent != null) {
                    // Several selections come in clipData and a single one in intent.data. URIs
                    // are converted to paths in pick order.
                    if (intent.clipData != null) {
                        val count = intent.clipData!!.itemCount
                        (0 until count).forEach {
                            val imgUri = intent.clipData!!.getItemAt(it).uri
                            paths.add(
                                FileUtil.convertUriToFilePath(
                                    this.applicationContext,
                                    imgUri
                                )
                            )
                        }
                    } else {
                        // 获得图片的uri
                        val imgUri = intent.data
                        paths.add(
                            FileUtil.convertUriToFilePath(
                                this.applicationContext,
                                imgUri
                            )
                        )
                    }
                    binding.imageView.visibility = View.VISIBLE
                    // The rotation degree is read from the file before decoding, so the decoded
                    // bitmap can be turned upright.
                    val degree = ImageUtils.getBitmapDegree(paths[0])
                    // Decodes the first path with 1024 by 1024 passed as the target size.
                    sourceBitmap = FileUtil.decodeSampleBitmapFromPath(
                        paths[0],
                        1024, 1024
                    )
                    // Replaces the decoded bitmap with its rotated copy. Both calls receive the
                    // nullable value as it is.
                    sourceBitmap =
                        ImageUtils.rotateBitmapByDegree(sourceBitmap, degree)

                    // Uses the current slider value, so a newly picked image appears with the
                    // radius already chosen.
                    val degree1 = binding.radiusSeekBar.progress
                    sourceBitmap?.let {
                        ImageLoader.loadTransformed(this, binding.imageView, it, degree1)
                    }
                }
            }
        }
    }

    /**
     * 保存处理后的图片
     */
    private fun startBlur(){
        // With nothing picked, a tip is shown and no save starts.
        if (sourceBitmap == null) {
            MessageTipBuilder.create(this).setTitle("温馨提示")
                .setMessage("请先选择图片")
                .setBackgroundColor(resources.getColor(R.color.error))
                .show()
        } else {
            showLoadingDialog(this)
            // Saving runs off the UI thread. The loading dialog is dismissed later, from the
            // scanner callback.
            Thread { blurAndSaveImage() }.start()
        }
    }

    /**
     * 选择照片
     */
    private fun onPickClick(view: View) {
        PermissionsUtils.getWriteStorage(this).request(PictureBlurPickPermissionCallback(this))
    }

    class PictureBlurPickPermissionCallback(private val activity: PictureBlurActivity) :
        PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
            if (isAllGranted) {
                activity.startActivityForResult(
                    activity.pickIntent,
                    activity.requestCode
                )
            } else {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            }
        }

        override fun onDenied(permissions: MutableList<String>, alwaysDenied: Boolean) {
            super.onDenied(permissions, alwaysDenied)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    /**
     * 保存当前显示的图片
     */
    private fun blurAndSaveImage() {
        // Saves the ImageView's current drawable, so the file holds the transformed picture rather
        // than sourceBitmap. The cast expects a BitmapDrawable.
        val bg = binding.imageView.drawable ?: return
        val saved = Utils.SaveImage(
            (bg as BitmapDrawable).bitmap,
            FileUtil.getDirName(this) + "/毛玻璃图片/",
            "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
        // After the scan, the callback broadcasts the returned URI, shows the saved path,
        // dismisses the dialog and posts the preview update.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(saved),
            arrayOf("image/*")
        ) { path, uri ->
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            sendBroadcast(intent)
            MessageTipBuilder.create(this).setTitle("保存成功")
                .setMessage("已保存到$saved")
                .setBackgroundColor(resources.getColor(R.color.success))
                .show()
            dismissLoadingDialog()
            // The preview views are updated on the UI thread.
            runOnUiThread {
                showSavedPreview()
            }
        }
    }

    /**
     * Shows a link that opens the output folder. The path is rebuilt the same way blurAndSaveImage
     * builds it.
     */
    private fun showSavedPreview() {
        if (binding.previewText == null) return
        val dir = FileUtil.getDirName(this) + "/毛玻璃图片/"
        binding.previewText.visibility = View.VISIBLE
        binding.previewText.text = "查看预览： 系统路径$dir"
        binding.previewText.setOnClickListener {
            FileUtil.openFolder(this, dir)
        }
    }

    private fun onSaveClick(view: View) {
        // Saving also waits for the permission result, and startBlur runs only when every
        // permission is granted.
        PermissionsUtils.getWriteStorage(this).request(PictureBlurSavePermissionCallback(this))
    }

    /**
     * A partial grant and a denial both end in the same permission toast.
     */
    class PictureBlurSavePermissionCallback(private val activity: PictureBlurActivity) : PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
            if (isAllGranted) {
                activity.startBlur()
            } else {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            }
        }

        override fun onDenied(permissions: MutableList<String>, alwaysDenied: Boolean) {
            super.onDenied(permissions, alwaysDenied)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    /**
     * TAG labels the seek bar debug log line.
     */
    companion object {
        private val TAG: String = PictureBlurActivity::class.java.simpleName
    }
}
