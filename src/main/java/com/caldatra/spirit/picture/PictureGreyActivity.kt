/*
 * Lets the user pick an image, turn it grey, and save the result as a PNG. The pick button and the
 * save button each ask for storage permission first, through their own callback class. A granted
 * pick launches pickIntent. onActivityResult then decodes only the first chosen image, greys it,
 * rotates it and shows it, keeping it in bitmap. A granted save calls saveImage, which writes
 * bitmap on a worker thread, has the media scanner index the file, then reports success and shows
 * a link to the folder.
 */
package com.caldatra.spirit.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureGreyBinding
import java.text.SimpleDateFormat
import java.util.Date
import permission.PermissionCallback
import tip.MessageTipBuilder

/**
 * 图片转黑白
 */

@Route(path = "/spirit/PictureGreyActivity")
class PictureGreyActivity : BaseVBActivity<ActivityPictureGreyBinding>(R.layout.activity_picture_grey) {
    /**
     * Holds the grey, rotated image shown on screen; it stays null until a pick succeeds, and
     * saveImage refuses to save while it is null.
     */
    var bitmap: Bitmap? = null
    val REQUEST_CODE = 101;

    /**
     * Its MIME type and multiple-selection extra are only set in initParams, which must run before
     * PickPermissionCallback launches it.
     */
    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)

    fun onPickClick(view: View) {
        //获取读写权限
        PermissionsUtils.getWriteStorage(this).request(PickPermissionCallback(this))
    }

    fun onSaveClick(view: View) {
        //获取读写权限
        PermissionsUtils.getWriteStorage(this).request(SavePermissionCallback(this))
    }

    /**
     * Called from the MediaScannerConnection completion callback; the scanned URI is rebroadcast,
     * the loading dialog opened by saveImage is closed, and only the preview-text update is posted
     * with runOnUiThread.
     */
    fun onScanCompleted(savedFile: String, path: String?, uri: Uri?) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        sendBroadcast(intent)
        MessageTipBuilder.create(this)
            .setTitle("保存成功")
            .setMessage("已保存到$savedFile")
            .setBackgroundColor(resources.getColor(R.color.success))
            .show()
        dismissLoadingDialog()
        runOnUiThread {
            showPreview()
        }
    }

    /**
     * Runs on the thread started in saveImage; the name carries only hour, minute and second, so a
     * save at 14:05:09 becomes Image-14-05-09.png.
     */
    fun saveGreyImage() {
        val fileDir = FileUtil.getDirName(this) + "/图片转黑白/"
        val currentTime = SimpleDateFormat("HH-mm-ss").format(Date())
        val fileName = "Image-$currentTime.png"
        val savedFile = Utils.SaveImage(bitmap, fileDir, fileName)

        //更新数据库
        MediaScannerConnection.scanFile(
            this, arrayOf(savedFile), arrayOf("image/*")
        ) { path, uri -> onScanCompleted(savedFile, path, uri) }
    }

    fun showPreview() {
        val fileDir = FileUtil.getDirName(this) + "/图片转黑白/"
        binding.previewText.visibility = View.VISIBLE
        binding.previewText.text = "查看预览： 系统路径$fileDir"
        binding.previewText.setOnClickListener { openSavedFolder(fileDir, it) }
    }

    fun openSavedFolder(fileDir: String, view: View) {
        FileUtil.openFolder(this, fileDir)
    }

    companion object GreyConverter {

        /**
         * Weights the channels 0.3/0.59/0.11 and writes the result to all three channels; for
         * example, 0xFF804020 gives 128*0.3 + 64*0.59 + 32*0.11 = 79.68, which truncates to 79 and
         * becomes 0xFF4F4F4F. The weights sum to 1.0, so the grey value stays within 0..255.
         * Source alpha is dropped, and every output pixel is opaque.
         */
        fun toGrayscale(img: Bitmap): Bitmap {
            val width = img.width
            val height = img.height
            val pixels = IntArray(width * height)
            img.getPixels(pixels, 0, width, 0, 0, width, height)

            for (h in 0 until height) {
                for (w in 0 until width) {
                    val pos = w + h * width
                    // Infix and/shr share one precedence and group left to right, so this masks
                    // first and shifts afterwards.
                    val red = pixels[pos] and 0x00FF0000 shr 16
                    val green = pixels[pos] and 0x0000FF00 shr 8
                    val blue = pixels[pos] and 0x000000FF
                    var b = (red * 0.3 + green * 0.59 + blue * 0.11).toInt()
                    // Evaluates as ((b shl 16) or 0xFF000000) or (b shl 8) or b, putting the same
                    // byte in red, green and blue under full alpha.
                    b = b shl 16 or (0xFF000000.toInt()) or (b shl 8) or b
                    pixels[pos] = b
                }
            }

            val grey = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            grey.setPixels(pixels, 0, width, 0, 0, width, height)

            return grey
        }
    }

    /**
     * Opens the picker only when allGranted is true; a partial grant shows the same toast as a
     * denial.
     */
    class PickPermissionCallback(private val activity: PictureGreyActivity) : PermissionCallback {

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (!allGranted) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            } else {
                activity.startActivityForResult(activity.pickIntent, activity.REQUEST_CODE)
            }
        }
    }

    /**
     * Same permission handling as PickPermissionCallback, but a full grant leads into saveImage.
     */
    class SavePermissionCallback(private val activity: PictureGreyActivity) : PermissionCallback {

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (!allGranted) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            } else {
                activity.saveImage()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes fall through and leave bitmap unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            var imagePathList: MutableList<String> = ArrayList()
            if (data == null) {
                return
            } else {
                // With several images chosen, every path is collected, but only index 0 is used
                // below.
                if (data.clipData != null) { // 当选择的图片不只一张时，返回的数据会存在getClipDate中
                    val clipData = data.clipData!!
                    val count = clipData.itemCount // 得到选中图片的数量
                    for (i in 0 until count) { // 得到每张图片的uri
                        val imageUri = clipData.getItemAt(i).uri
                        val imagePath = FileUtil.convertUriToFilePath(applicationContext, imageUri)
                        imagePathList.add(imagePath)
                    }
                } else { // 当选择的图片只有一张时，返回的数据会保存在data中
                    val imageUri = data.data
                    val imagePath = FileUtil.convertUriToFilePath(applicationContext, imageUri)
                    imagePathList.add(imagePath)
                }
            }
            binding.resultImage.visibility = View.VISIBLE

            //获取图片的旋转角度
            val degree = ImageUtils.getBitmapDegree(imagePathList[0]);
            var tmp = FileUtil.decodeSampleBitmapFromPath(imagePathList.get(0), 1024, 1024);

            bitmap = GreyConverter.toGrayscale(tmp)
            //设置图片的旋转角度
            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
            binding.resultImage.setImageBitmap(bitmap)
        }
    }

    /**页面初始化的参数**/
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // The type and extra are set here, on the shared pickIntent, before either button can be
        // clicked.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        binding.pickButton.setOnClickListener {
            onPickClick(it)
        }
        //点击保存
        binding.saveButton.setOnClickListener {
            onSaveClick(it)
        }
    }

    /**
     * The loading dialog shown here stays open until onScanCompleted dismisses it once the file is
     * written and scanned.
     */
    fun saveImage() {
        if (bitmap == null) {
            MessageTipBuilder.create(this)
                .setTitle("温馨提示")
                .setMessage("请先选择图片")
                .setBackgroundColor(resources.getColor(R.color.error))
                .show()
        } else {
            super.showLoadingDialog(this@PictureGreyActivity)
            val t = Thread { saveGreyImage() }
            t.start()
        }
    }
}
