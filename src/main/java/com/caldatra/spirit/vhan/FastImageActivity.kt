/*
 * Shows one image whose address is resolved from a page URL, and lets the user share or save it.
 * onReady reads the URL and title from the launching intent, starts ApiHttpUtils2.getMoYu and
 * shows a loading dialog. The answer comes back through onImageUrl, which stores imageUrl and
 * loads it into the view. The share button and the tap-to-save path both read that shared imageUrl
 * field. Saving goes through a storage-permission request, Glide, a background thread and a media
 * scan, in that order.
 */
package com.caldatra.spirit.vhan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R.color
import com.caldatra.base.bean.ImageUrlBean
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFastImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import app.api.ApiHttpUtils2
import app.api.ImageUrlCallback
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/FastImageActivity")
class FastImageActivity :
    BaseVBNoSensorActivity<ActivityFastImageBinding>(R.layout.activity_fast_image), ImageUrlCallback {

    /**
     * Page address taken from the intent and passed to getMoYu; nothing else in this class reads
     * it.
     */
    var url: String? = null
    /**
     * Stays null until a successful onImageUrl. Until then, sharing sends a null text and tapping
     * the image does nothing.
     */
    var imageUrl: String? = null
    /**
     * Taken from the intent and used three ways: as the header text, as the share title and as the
     * name of the folder images are saved into.
     */
    var pageTitle: String? = null
    /**
     * The image is fetched first into a callback so the loading dialog closes once the bitmap
     * arrives or fails; only then is it loaded into the view. On an unsuccessful response the
     * dialog is closed straight away.
     */
    override fun onImageUrl(info: ImageUrlBean) {
        if (info.success) {
            imageUrl = info.url
            Glide.with(this).asBitmap()
                .load(imageUrl)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(object : BitmapResourceCallback<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        dismissLoading()
                        Glide.with(this@FastImageActivity)
                            .asBitmap()
                            .load(imageUrl)
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .into(binding.imageView)
                    }

                    override fun onLoadFailed(drawable: Drawable?) {
                        super.onLoadFailed(drawable)
                        dismissLoading()
                    }
                })
        } else {
            dismissLoading()
        }
    }

    /**
     * onReady must run before initTitle, because initTitle displays the pageTitle that onReady
     * sets.
     */
    override fun onPreInit() {
        initBackButton()
        onReady()
        initTitle()
        initFavoriteButton()

        binding.shareButton.setOnClickListener {
            val cm =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The URL is copied to the clipboard on every tap, before the chooser opens, so it
            // stays available even if the user cancels the chooser.
            cm.setPrimaryClip(ClipData.newPlainText("clipboard", imageUrl))

            val share = Intent()
            share.setAction(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_TEXT, imageUrl)
            share.putExtra(Intent.EXTRA_TITLE, pageTitle)

            share.setType("text/plain")
            startActivity(Intent.createChooser(share, null))
        }
        binding.imageView.setOnClickListener {
            // The permission request is skipped while no image address has arrived yet.
            imageUrl?.let { url ->
                PermissionsUtils.getWriteStorage(this@FastImageActivity)
                    .request(object : PermissionCallback {
                        override fun onDenied(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            super.onDenied(permissions, all)
                            ToastUitls.showShortToast(this@FastImageActivity, "图片操作需要读写权限")
                        }

                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            // onGranted can report a partial grant; when all is false the save is
                            // refused just as on denial.
                            if (!all) {
                                ToastUitls.showShortToast(this@FastImageActivity, "图片操作需要读写权限")
                                return
                            }
                            //保存图片
                            saveImage(this@FastImageActivity, url)

                        }

                    })

            }
        }
    }

    /**
     * Loads the bitmap again through Glide and writes it as a PNG under the app directory in a
     * subfolder named after pageTitle. The file name uses the time of day, so a save at 14:05:09
     * gives "Image-14-05-09.png", and two saves in the same second produce the same name. Once the
     * file is written, a media scan registers it, and the scan callback broadcasts its URI and
     * shows a tip with the saved path.
     */
    fun saveImage(context: Context, path: Any?) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(path)
                .into(object : BitmapResourceCallback<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        // The file is written on a new thread so the disk write does not run on
                        // the thread that delivers Glide's callback.
                        Thread(
                            Runnable {
                                val savedFile: String = Utils.SaveImage(
                                    bitmap,
                                    FileUtil.getDirName(context) + "/" + pageTitle + "/",
                                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                                )
                                val paths = arrayOf(savedFile)
                                MediaScannerConnection.scanFile(
                                    context,
                                    paths, null
                                ) { path, uri ->
                                    //保存图片后发送广播通知更新数据库
                                    val intent =
                                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    intent.data = uri
                                    context.sendBroadcast(intent)

                                    MessageTipBuilder.create(this@FastImageActivity)
                                        .setTitle("保存成功")
                                        .setText("已保存到${savedFile}")
                                        .setBackgroundColor(context.resources.getColor(color.success))
                                        .show()
                                }
                            })
                            .start()

                    }
                })

        } catch (ex: Exception) {
            // failures while saving are ignored
        }
    }

    fun initTitle() {
        // 查找title文本视图
        val titleTextView = findViewById<TextView>(R.id.title_tv)
        titleTextView.visibility = View.VISIBLE
        titleTextView.text = pageTitle
    }

    /**
     * Closes the loading dialog first in case the activity is destroyed while the image request is
     * still pending.
     */
    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    /**
     * Shows the loading dialog right after starting the request; onImageUrl closes it on success,
     * on failure and on an unsuccessful response.
     */
    override fun onReady() {
        url = intent.getStringExtra("web_view_extra_url")
        pageTitle = intent.getStringExtra("web_view_extra_title")
        ApiHttpUtils2.getMoYu(this, url)
        showLoadingDialog(this)
    }
}
