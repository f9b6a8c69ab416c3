/*
 * Shows a skin image from a remote endpoint, keeps the last loaded address in shared preferences,
 * and lets the user reload the image or save it to storage. onPreInit calls onReady before
 * initTitleView, because onReady reads the title that initTitleView shows and that names the save
 * folder. Each load is done twice: a first Glide request into a callback target only reports
 * success or failure and closes the loading dialog, and on success a second request puts the image
 * into the view. Saving goes from a storage permission request to StoragePermissionCallback, then
 * saveImage, then SaveImageTarget, which writes the file on a new thread, has it media-scanned and
 * shows a tip with the path.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.sp.ShareHanUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLolImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import tip.MessageTipBuilder
import permission.PermissionCallback
import java.text.SimpleDateFormat
import java.util.Date

//lol皮肤图片
@Route(path = "/spirit/LolImageActivity")
class LolImageActivity() : BaseVBNoSensorActivity<ActivityLolImageBinding>(R.layout.activity_lol_image) {

    /**
     * Read from the intent extra in onReady; it is used as the on-screen title and as the save
     * subfolder name, where a null value is joined into the path as the text null.
     */
    private var title: String? = null
    /**
     * Base address with no query; refresh and onReady add a time query to it, while saving
     * downloads from this base address, not from the time-stamped one on screen.
     */
    var imageUrl: String? = "https://api.vvhan.com/api/lolskin"

    /**
     * onReady has to run before initTitleView, because title is still null until onReady reads the
     * intent extra.
     */
    public override fun onPreInit() {
        this.initBackButton()
        this.onReady()
        this.initTitleView()
        this.initFavoriteButton()
        this.binding.refreshButton.setOnClickListener(View.OnClickListener { view: View ->
            this.refreshImage(view)
        })
        this.binding.saveButton.setOnClickListener(View.OnClickListener { view: View ->
            this.requestSaveImage(view)
        })
    }

    /**
     * Nothing happens when imageUrl is null; otherwise the save only starts once the write-storage
     * request answers through StoragePermissionCallback.
     */
    fun requestSaveImage(view: View) {
        if (imageUrl != null) {
            val permissionRequest = PermissionsUtils.getWriteStorage(this)
            permissionRequest.request(StoragePermissionCallback(this, imageUrl!!))
        }
    }

    fun refreshImage(view: View) {
        showLoadingDialog(this)
        if(imageUrl!=null){
            // The changing query makes each address distinct, for example base + "?time=12345" and
            // then base + "?time=12399" a moment later.
            val imageResult = imageUrl + "?time=" + System.currentTimeMillis()
            // Stored so that the next onReady shows this same address again instead of a new one.
            ShareHanUtils.setValue(this, ShareHanUtils.keyLol, imageResult)
            Glide.with(this).asBitmap()
                .load(imageResult)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(LoadImageTarget(this, imageResult))
        }
    }

    fun getActivityTitle(): String? {
        return title
    }

    /**
     * The bitmap handed to onResourceReady is discarded; success closes the dialog and starts a
     * second load of the same address straight into the image view.
     */
    class LoadImageTarget(
        private val activity: LolImageActivity,
        private val url: String
    ) : BitmapResourceCallback<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.dismissLoading()
            Glide.with(activity).asBitmap()
                .load(url)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(activity.binding.lolImage)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            activity.dismissLoading()
        }
    }
    /**
     * Turns the permission answer into either a toast or a call to saveImage with the address it
     * was built with.
     */
    class StoragePermissionCallback(
        private val activity: LolImageActivity,
        private val url: String
    ) : PermissionCallback {
        override fun onDenied(permissions: List<String>, never: Boolean) {
            super.onDenied(permissions, never)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            // A partial grant gets the same toast as a denial, and nothing is saved.
            if (!allGranted) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            activity.saveImage(activity, url)
        }
    }

    public override fun onDestroy() {
        this.dismissLoading()
        super.onDestroy()
    }

    /**
     * The address is passed on as Any?; any exception thrown while the request is being started is
     * swallowed without a message.
     */
    fun saveImage(context: Context, url: Any?) {
        try {
            Glide.with(context).asBitmap()
                .load(url)
                .into(SaveImageTarget(context, this))
        } catch (e: Exception) {
        }
    }
    /**
     * Receives the downloaded bitmap and takes the activity so it can read the title for the
     * folder name and show the result tip.
     */
    class SaveImageTarget(
        private val context: Context,
        private val activity: LolImageActivity
    ) : BitmapResourceCallback<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The file write runs on a new plain thread, off the main thread.
            Thread { saveBitmapToFile(resource, context, activity) }.start()
        }

        private fun saveBitmapToFile(bitmap: Bitmap, context: Context, activity: LolImageActivity) {
            // The name has only hours, minutes and seconds, for example Image-14-05-09.png, so two
            // saves under the same title in the same second get the same name.
            val fileName = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            val file = Utils.SaveImage(
                bitmap,
                FileUtil.getDirName(context) + "/" + activity.getActivityTitle() + "/",
                fileName
            )

            // The written path is given to the media scanner, and the callback passes on the
            // scanned path and the content Uri.
            MediaScannerConnection.scanFile(context, arrayOf(file), null) { path, uri ->
                showSaveResult(context, activity, file, path, uri)
            }
        }

        private fun showSaveResult(
            context: Context,
            activity: LolImageActivity,
            file: String,
            path: String?,
            uri: Uri?
        ) {
            // Sends a scan broadcast for the Uri from the scan callback, then shows a success tip
            // with the file path from Utils.SaveImage.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            context.sendBroadcast(intent)
            MessageTipBuilder.create(activity)
                .setTitle("保存成功")
                .setText("已保存到$file")
                .setBackgroundColor(context.resources.getColor(com.caldatra.base.R.color.success))
                .show()
        }
    }

    fun initTitleView() {
        val titleView: TextView = this.findViewById(R.id.title_tv)
        // 0 is View.VISIBLE.
        titleView.setVisibility(0)
        titleView.setText(title)
    }

    /**
     * Uses the stored address when it is non-empty; otherwise it builds a new time-stamped one.
     * The local imageUrl shadows the field, so the field keeps the base address.
     */
    public override fun onReady() {
        title = this.getIntent().getStringExtra("web_view_extra_title")
        val lolUrl: String? = ShareHanUtils.getValue(this, ShareHanUtils.keyLol)
        var imageUrl:String? = this.imageUrl
        if (lolUrl!!.length > 0) {
            imageUrl =  ShareHanUtils.getValue(this, ShareHanUtils.keyLol)
        } else {
            imageUrl = this.imageUrl + "?time=" + System.currentTimeMillis()
        }
        showLoadingDialog(this)
        // The same two-step load as LoadImageTarget: the anonymous target closes the dialog, then
        // loads the chosen address into the image view.
        Glide.with(this).asBitmap()
            .load(imageUrl)
            .centerCrop()
            .priority(Priority.IMMEDIATE)
            .into(object : BitmapResourceCallback<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    this@LolImageActivity.dismissLoading()
                    Glide.with(this@LolImageActivity).asBitmap()
                        .load(imageUrl)
                        .centerCrop()
                        .priority(Priority.IMMEDIATE)
                        .into(this@LolImageActivity.binding.lolImage)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    this@LolImageActivity.dismissLoading()
                }
            })
    }
}
