/*
 * Lets the user pick gallery images after a storage permission check and shows the first one
 * through a sketch filter. It can then save the shown result as a PNG. The picked image arrives in
 * onActivityResult, where it is decoded at reduced size, rotated upright and loaded by Glide into
 * the image view with SketchFilterTransformation. The bitmap field is the state shared between
 * picking and saving: saveSketch refuses to run while it is null, so a pick must come before a
 * save. Saving writes on a worker thread, asks the media scanner to index the file, then shows the
 * saved path.
 */
package com.caldatra.spirit.picture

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
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureSketchBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import tip.MessageTipBuilder
import permission.PermissionCallback
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation
import java.text.SimpleDateFormat
import java.util.Date

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/spirit/PictureSketchActivity")
class PictureSketchActivity :
    BaseVBActivity<ActivityPictureSketchBinding>(R.layout.activity_picture_sketch) {

    /**
     * Sent with the picker intent and checked again in onActivityResult to tell the gallery result
     * apart from other results.
     */
    val requestCode = 101
    /**
     * One intent object is reused on every pick click; initParams sets its type and extras once,
     * before any click can happen.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Holds the decoded, rotated source image without the sketch filter. Its main job is the null
     * check in saveSketch, because the saved pixels are read from the image view.
     */
    private var bitmap: Bitmap? = null

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        pickIntent.type = "image/*"
        // Multiple selection is allowed, but onActivityResult only ever displays the first chosen
        // image.
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        //点击"选择图片"按钮
        binding.pickButton.setOnClickListener {
            //获取读写权限
            PermissionsUtils.getWriteStorage(this)
                .request(object : PermissionCallback {
                    // 授取权限成功，开启相册选择的 activity
                    override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                        // isAll is false when only some of the requested permissions were granted;
                        // in that case the picker is not opened.
                        if (!isAll) {
                            ToastUitls.showShortToast(this@PictureSketchActivity, "本操作需要读写权限")
                            return
                        } else {
                            startActivityForResult(pickIntent, requestCode)
                        }
                    }

                    // 授取权限失败，使用弹窗提醒
                    override fun onDenied(permissions: MutableList<String>, isNeverAsk: Boolean) {
                        // The superclass handler runs before the toast.
                        super.onDenied(permissions, isNeverAsk)
                        ToastUitls.showShortToast(this@PictureSketchActivity, "本操作需要读写权限")
                    }
                })
        }
        //点击"保存图片"按钮
        binding.saveButton.setOnClickListener {
            //获取读写权限
            PermissionsUtils.getWriteStorage(this)
                .request(object : PermissionCallback {
                    // 授取权限成功，开始保存图片
                    override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                        // The same all-or-nothing rule as the pick button: a partial grant shows
                        // the toast and does not save.
                        if (!isAll) {
                            ToastUitls.showShortToast(this@PictureSketchActivity, "本操作需要读写权限")
                            return
                        } else {
                            saveSketch()
                        }
                    }

                    // 授取权限失败，使用弹窗提醒
                    override fun onDenied(permissions: MutableList<String>, isNeverAsk: Boolean) {
                        super.onDenied(permissions, isNeverAsk)
                        ToastUitls.showShortToast(this@PictureSketchActivity, "本操作需要读写权限")
                    }
                })
        }
    }


    private fun saveSketch() {
        //防止在没有选择图片前保存图片
        if (bitmap == null) {
            MessageTipBuilder.create(this).setTitle("温馨提示").setMessage("请先选择图片")
                .setBackgroundColor(resources.getColor(R.color.error)).show()
            return
        }
        //使用loading提示用户
        showLoadingDialog(this)
        //使用子线程保存图片
        Thread {
            // Reads the drawable that Glide put into the view, which holds the sketch-filtered
            // image, not the bitmap field.
            val bitmapDrawable: BitmapDrawable = binding.imageView.drawable as BitmapDrawable
            // The file name comes from the current hour, minute and second, for example
            // Image-14-05-09.png.
            val savedPath = Utils.SaveImage(
                bitmapDrawable.bitmap,
                FileUtil.getDirName(this) + "/图片转素描/",
                "Image-${SimpleDateFormat("HH-mm-ss").format(Date())}.png"
            )
            // 通知媒体库扫描新保存的图片
            MediaScannerConnection.scanFile(
                this,
                arrayOf(savedPath),
                null
            ) { path, uri ->
                val scanFileIntent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                scanFileIntent.data = uri
                this.sendBroadcast(scanFileIntent)
                dismissLoadingDialog()
                MessageTipBuilder.create(this).setTitle("保存成功").setMessage("已保存到$savedPath")
                    .setBackgroundColor(resources.getColor(R.color.success)).show()
            }
            // This is posted right after the scan request and does not wait for it, so the path
            // text can appear before the success tip.
            runOnUiThread  {
                if (binding.savedPathText  != null) {
                    val imagesDir =
                        FileUtil.getDirName (this) +"/图片转素描/"
                    binding.savedPathText .visibility = View.VISIBLE
                    binding.savedPathText .text = "查看预览： 系统路径" + imagesDir
                    binding.savedPathText .setOnClickListener { FileUtil.openFolder (this, imagesDir) }
                }
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored here.
        if (requestCode == this.requestCode) {
            //获取相册返回的数据，获取路径集合
            if (resultCode == RESULT_OK) {
                val dataResult = arrayListOf<String>()
                if (data != null) {
                    // clipData is set when several images come back; for a single pick the uri is
                    // in data.data.
                    if (data.clipData != null) {
                        //支持多选情况下的处理
                        for (i in 0 until data.clipData!!.itemCount) {
                            val clipItem = data.clipData!!.getItemAt(i)
                            dataResult.add(FileUtil.convertUriToFilePath(this.applicationContext, clipItem.uri))
                        }
                    } else {
                        //支持单选情况下的处理
                        dataResult.add(FileUtil.convertUriToFilePath(this.applicationContext, data.data))
                    }
                    // The view stays hidden until the first successful pick.
                    binding.imageView.visibility = View.VISIBLE
                    //获取图片的旋转角度
                    val rotateAngle = ImageUtils.getBitmapDegree(dataResult[0])
                    //对照片进行压缩
                    bitmap = FileUtil.decodeSampleBitmapFromPath(
                        dataResult[0],
                        1024,
                        1024
                    )
                    // Turns the image upright by the angle read from the same file, for example 90
                    // for a photo taken in portrait.
                    bitmap = ImageUtils.rotateBitmapByDegree(bitmap, rotateAngle) //按照角度进行旋转
                    //设置图片显示效果
                    Glide.with(this)
                        .asBitmap()
                        .load(bitmap)
                        .apply(RequestOptions.bitmapTransform(SketchFilterTransformation()))
                        .into(binding.imageView)
                }
            }
        }
    }
}
