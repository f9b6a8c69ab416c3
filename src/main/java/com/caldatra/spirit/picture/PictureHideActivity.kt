/*
 * Lets the user pick two gallery images and combines them into one hidden image that is saved as a
 * PNG. Each select button asks for storage permission, and the listener opens the gallery with its
 * own request code. onActivityResult decodes the first returned path, rotates the image, shows it
 * in the matching view and sets that image's flag; once both flags are set, the hide button
 * appears. startHiding clears the flags, resizes the bitmaps on a worker thread, runs
 * makeHideImage with progress shown in the bar, and then saves the result on another thread.
 */
package com.caldatra.spirit.picture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BitmapPixelUtil
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureHideBinding
import java.text.SimpleDateFormat
import java.util.Date
import permission.PermissionCallback
import tip.MessageTipBuilder

@Route(path = "/spirit/PictureHideActivity")
class PictureHideActivity : BaseVBActivity<ActivityPictureHideBinding>(R.layout.activity_picture_hide) {

    /**
     * Set in onActivityResult only after the first image decodes. startHiding requires both flags
     * and clears them while it runs.
     */
    private var firstImageSelected = false //第一张图片是否选择
    private var secondImageSelected = false //第二张图片是否选择
    /**
     * Distinct request codes let onActivityResult route the gallery result to the first or second
     * image view.
     */
    val firstRequestCode = 101 // 定义请求码
    val secondRequestCode = 102 // 定义请求码
    /**
     * One Intent is shared by both select buttons. Its type and multi-select extra are set in
     * initParams, which must run before any click.
     */
    private val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)  // 定义Intent，用于启动系统图库

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        /**** 选取图片 *****/
        pickImageIntent.type = "image/*" // type设置为image/*,表示只能显示各种格式的image
        // With multiple selection the result may arrive as clipData. onActivityResult collects
        // every item's path but uses only the first.
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) //是否允许多选

        binding.btnSelectFirst.setOnClickListener { requestFirstImage(it) }
        binding.btnSelectSecond.setOnClickListener { requestSecondImage(it) }
        binding.btnHide.setOnClickListener { onHideClick(it) }
    }


    /** 请求第一张图片 */
    private fun requestFirstImage(view: View) {
        // The gallery opens only from the listener's onGranted, and only when its granted flag is
        // true.
        PermissionsUtils
            .getWriteStorage(this)
            .request(FirstImagePermissionListener(this))
    }

    /**
     * A false granted flag and onDenied both end with the same permission toast and no gallery.
     */
    private class FirstImagePermissionListener(private val activity: PictureHideActivity) : PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
            if (!granted) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            activity.startActivityForResult(activity.pickImageIntent, activity.firstRequestCode) // 打开系统图库
        }

        override fun onDenied(permissions: MutableList<String>, granted: Boolean) {
            super.onDenied(permissions, granted)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    /** 请求第二张图片 */
    private fun requestSecondImage(view: View) {
        PermissionsUtils
            .getWriteStorage(this)
            .request(SecondImagePermissionListener(this))
    }

    /**
     * Same as FirstImagePermissionListener, but it opens the gallery with secondRequestCode, so
     * the result fills the second view.
     */
    private class SecondImagePermissionListener(private val activity: PictureHideActivity) : PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
            if (!granted) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            activity.startActivityForResult(activity.pickImageIntent, activity.secondRequestCode) // 打开系统图库
        }

        override fun onDenied(permissions: MutableList<String>, granted: Boolean) {
            super.onDenied(permissions, granted)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    /** 点击隐藏图片 */
    private fun onHideClick(view: View) {
        startHiding()
    }

    /**
     * 开始隐藏图片
     */
    private fun startHiding() {
        // If either image is missing, the click does nothing and shows no message.
        if (!firstImageSelected || !secondImageSelected) return
        showLoadingDialog(this)
        // The flags are cleared before the thread starts, so taps during processing stop at the
        // check above. They are set true again on the UI thread after success or failure.
        secondImageSelected = false
        firstImageSelected = false

        object : Thread() {
            override fun run() {
                // The casts below rely on setImageBitmap in onActivityResult having put
                // BitmapDrawables into both views.
                if (binding.ivFirst.drawable == null) return
                if (binding.ivSecond.drawable == null) return
                val bitmap1 = (binding.ivFirst.drawable as BitmapDrawable).bitmap
                val bitmap2 = (binding.ivSecond.drawable as BitmapDrawable).bitmap
                // These are separate vars so that one can be reassigned to the scaled result
                // below.
                var bitmap11 = bitmap1
                var bitmap22 = bitmap2
                // Equalizes sizes by byteCount, not dimensions: the larger-footprint bitmap is
                // scaled to the other's width and height. Both are ARGB_8888 copies from
                // onActivityResult, so byteCount is width*height*4 (e.g. 4000x3000 = 48,000,000
                // bytes vs 1920x1080 = 8,294,400, so the first is scaled to 1920x1080). Equal
                // byteCount with different shapes, such as 1000x2000 and 2000x1000, scales the
                // second to the first's width and height.
                if (bitmap11.byteCount > bitmap22.byteCount) {
                    bitmap11 = BitmapPixelUtil.scaleBitmap(bitmap11, bitmap22.width, bitmap22.height)
                } else if (bitmap11.width != bitmap22.width || bitmap11.height != bitmap22.height) {
                    bitmap22 = BitmapPixelUtil.scaleBitmap(bitmap22, bitmap11.width, bitmap11.height)
                }
                // Any exception from makeHideImage dismisses the loading dialog, sets both flags
                // back to true and shows a message.
                try {
                    val bitmap =
                        BitmapPixelUtil.makeHideImage(bitmap11, bitmap22) { fraction: Float -> updateProgress(this@PictureHideActivity, fraction) }

                    runOnUiThread {
                        // The PNG is written on another thread, off the UI thread. The flags are
                        // restored at once, before the save finishes.
                        Thread { SaveImage(bitmap, this@PictureHideActivity) }.start()
                        secondImageSelected = true
                        firstImageSelected = secondImageSelected
                    }

                } catch (ignored: Exception) {
                    runOnUiThread {
                        dismissLoadingDialog()
                        secondImageSelected = true
                        firstImageSelected = secondImageSelected
                        ToastUitls.showShortToast(this@PictureHideActivity, "图片隐藏失败")
                    }
                }
            }

            private fun SaveImage(bmp: Bitmap, activity: PictureHideActivity) {
                // The name holds only the time of day, e.g. 14:05:09 gives Image-14-05-09.png.
                val fileName = SimpleDateFormat("HH-mm-ss")
                val date = fileName.format(Date())
                val file = "Image-$date.png"
                val outputLocation = FileUtil.getDirName(activity) + "/隐藏图/"
                // The returned path goes to the media scanner so that the gallery lists the new
                // file.
                val path = Utils.SaveImage(bmp, outputLocation, file)
                // When the scan completes, the uri is also broadcast with
                // ACTION_MEDIA_SCANNER_SCAN_FILE, and a success tip shows the saved path.
                MediaScannerConnection.scanFile(activity, arrayOf(path), arrayOf("image/*")) { s, uri ->
                    val i = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    i.data = uri
                    activity.sendBroadcast(i)
                    MessageTipBuilder.create(activity)
                        .setTitle("保存成功")
                        .setMessage("已保存到$path")
                        .setBackgroundColor(activity.resources.getColor(R.color.success))
                        .show()
                }
                // The loading dialog is dismissed right after the scan starts, without waiting for
                // the scan callback.
                activity.dismissLoadingDialog()
                activity.runOnUiThread {
                    showSavedPathHint(activity)
                }
            }

            private fun showSavedPathHint(activity: PictureHideActivity) {
                // This is the folder, not the file, so tapping the hint opens the folder that
                // SaveImage wrote into.
                val path = FileUtil.getDirName(activity) + "/隐藏图/"

                if (binding.tvSavePath == null) {
                    return
                }
                binding.tvSavePath.visibility = View.VISIBLE
                binding.tvSavePath.text = "查看预览： 系统路径$path"
                binding.tvSavePath.setOnClickListener {
                    FileUtil.openFolder(activity, path)
                }
            }
        }.start()

    }

    private fun updateProgress(activity: PictureHideActivity, fraction: Float) {
        activity.runOnUiThread {
            // The view is looked up by id on each call. toInt truncates, so 0.5 gives 50 and 0.999
            // gives 99.
            activity.findViewById<ContentLoadingProgressBar>(R.id.progress_bar).progress = (fraction * 100f).toInt()
        }
    }

    /**
     *  结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK, so a cancelled pick leaves the view and its flag
        // unchanged.
        if (requestCode == firstRequestCode) {
            if (resultCode == RESULT_OK) {
                val selectedImagePaths: ArrayList<String> = ArrayList()
                if (data != null) {
                    // clipData is present when several images come back; otherwise the single uri
                    // is in data.data.
                    if (data.clipData != null) {
                        for (i in 0 until data.clipData!!.itemCount) {
                            val clipData = data.clipData!!.getItemAt(i)
                            val path = FileUtil.convertUriToFilePath(applicationContext, clipData.uri)
                            selectedImagePaths.add(path) // 获取图片地址
                        }
                    } else {
                        val path = FileUtil.convertUriToFilePath(applicationContext, data.data)
                        selectedImagePaths.add(path) // 获取图片地址
                    }
                }
                /*可在此处将图片显示在应用界面上*/
                val degree: Int = ImageUtils.getBitmapDegree(selectedImagePaths[0])
                val decoded = BitmapFactory.decodeFile(selectedImagePaths[0])
                if (decoded == null) {
                    ToastUitls.showShortToast(this, "图片无法读取")
                    return
                }
                // copy yields a mutable ARGB_8888 bitmap at 4 bytes per pixel, which the byteCount
                // comparison in startHiding relies on.
                val bitmap = ImageUtils.rotateBitmapByDegree(
                    decoded.copy(Bitmap.Config.ARGB_8888, true), degree
                )
                binding.ivFirst.setImageBitmap(bitmap)
                // Set only after decoding succeeds.
                firstImageSelected = true
            }
        } else if (requestCode == secondRequestCode) {
            // Mirrors the first branch for the second view.
            if (resultCode == RESULT_OK) {
                val selectedImagePaths: ArrayList<String> = ArrayList()
                if (data != null) {
                    if (data.clipData != null) {
                        for (i in 0 until data.clipData!!.itemCount) {
                            val clipData = data.clipData!!.getItemAt(i)
                            val path = FileUtil.convertUriToFilePath(applicationContext, clipData.uri)
                            selectedImagePaths.add(path) // 获取图片地址
                        }
                    } else {
                        val path = FileUtil.convertUriToFilePath(applicationContext, data.data)
                        selectedImagePaths.add(path) // 获取图片地址
                    }
                }
                /*可在此处将图片显示在应用界面上*/
                val degree: Int = ImageUtils.getBitmapDegree(selectedImagePaths[0])
                val decoded = BitmapFactory.decodeFile(selectedImagePaths[0])
                if (decoded == null) {
                    ToastUitls.showShortToast(this, "图片无法读取")
                    return
                }
                val bitmap = ImageUtils.rotateBitmapByDegree(
                    decoded.copy(Bitmap.Config.ARGB_8888, true), degree
                )
                binding.ivSecond.setImageBitmap(bitmap)
                secondImageSelected = true
            }
        }

        // This check runs after every result, so the button appears once both images are in place,
        // in either order. Nothing here hides it again.
        if (firstImageSelected && secondImageSelected) {
            binding.btnHide.visibility = View.VISIBLE
        }
    }


}
