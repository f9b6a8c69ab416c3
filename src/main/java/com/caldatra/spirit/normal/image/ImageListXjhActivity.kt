/*
 * Shows a two-column grid of XjhImage entries. The entries come from a JSON cache in ShareHanUtils
 * when one exists, and otherwise from repeated network fetches. ImageHttpUtils.fetchXjhImage
 * answers through onXjhImage, which stores each result and posts a delayed message. The handler
 * then requests another image until 20 are held, writes them to the cache and appends them to the
 * grid. Tapping a tile opens a preview dialog whose save button asks for write-storage permission;
 * only when all permissions are granted does Glide decode the image into a bitmap, which a
 * background thread writes to disk and passes to the media scanner.
 */
package com.caldatra.spirit.normal.image

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.adapter.ImageListViewXjhAdapter
import com.caldatra.base.bean.XjhImage
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.sp.ShareHanUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityImageListBingBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import permission.PermissionCallback
import tip.MessageTipBuilder
import app.api.ImageHttpUtils
import app.api.XjhImageCallback
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/ImageListXjhActivity")
class ImageListXjhActivity :
    BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    XjhImageCallback {

    private val logTag = "ImageListBingActivity"

    private var adapter = ImageListViewXjhAdapter()
    /**
     * Backing list given to the adapter in initDataHook; later additions appear only after
     * notifyDataSetChanged.
     */
    private var images = ArrayList<XjhImage>()
    /**
     * Images collected from network callbacks, kept apart from images so the grid receives them in
     * one step once 20 have arrived.
     */
    private var fetchedImages = ArrayList<XjhImage>()

    private fun saveImage(context: Context, o: Any?) {
        try {
            // Loads o, the preview URL, as a bitmap; the target does the disk write, so nothing is
            // saved unless loading succeeds.
            Glide.with(context).asBitmap()
                .load(o)
                .into(SaveImageTarget(context, this))
        } catch (e: Exception) {
        }
    }


    private class SaveImageTarget(
        private val context: Context,
        private val activity: ImageListXjhActivity
    ) : BitmapResourceCallback<Bitmap?>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
            // Moves the file write off the thread that delivers Glide's callback.
            Thread {
                saveBitmap(bitmap, context, activity)
            }.start()
        }

        companion object {

            private fun onMediaScanned(
                context: Context,
                activity: ImageListXjhActivity,
                savedFile: String,
                s: String,
                uri: Uri?
            ) {
                // Sent after the scanner finishes, carrying the uri it reported, which may be
                // null.
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = uri
                context.sendBroadcast(mediaScanIntent)
                MessageTipBuilder.create(activity).setTitle("保存成功")
                    .setMessage("已保存到" + savedFile)
                    .setBackgroundColor(
                        context.resources.getColor(BaseR.color.success)
                    ).show()
            }

            private fun saveBitmap(
                bitmap: Bitmap,
                context: Context,
                activity: ImageListXjhActivity
            ) {
                // The path is the app directory, then the activity title as a subfolder, then a
                // time-based name. For example, a save at 14:05:09 gives Image-14-05-09.png, so
                // two saves within the same second produce the same name.
                val savedFile = Utils.SaveImage(
                    bitmap, FileUtil.getDirName(context) + "/" + activity.title + "/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                )
                // Scans the saved path with no MIME type; the completion lambda runs
                // onMediaScanned.
                MediaScannerConnection.scanFile(
                    context, arrayOf(savedFile),
                    null
                ) { s, uri -> onMediaScanned(context, activity, savedFile, s, uri) }
            }
        }
    }

    private class WriteStoragePermissionCallback(
        private val activity: ImageListXjhActivity,
        private val url: String
    ) : PermissionCallback {
        override fun onDenied(permissionsDenied: List<String>, isNever: Boolean) {
            super.onDenied(permissionsDenied, isNever)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissionsGranted: List<String>, isAll: Boolean) {
            // A partial grant is handled like a denial: the toast is shown and nothing is saved.
            if (!isAll) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            activity.saveImage(activity, url)
        }

    }

    override fun onXjhImage(info: XjhImage) {
        // Results that arrive after the activity is destroyed are dropped, so no further fetch is
        // chained.
        if (isDestroyed) return
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(info))
        fetchedImages.add(info)
        // Each result schedules one check 50 ms later, and the handler decides whether to fetch
        // again, so a new request is made only after an earlier one has answered.
        handler.sendEmptyMessageDelayed(1, 50)
    }


    companion object {

        private fun showPreviewDialog(
            activity: ImageListXjhActivity, adapter: BaseQuickAdapter<*, *>, view: View,
            position: Int
        ) {
            val dialog = MaterialAlertDialogBuilder(activity).create()
            val dialogView = View.inflate(activity, R.layout.dialog_tp, null)
            val imageView = dialogView.findViewById<ImageView>(R.id.imageView)
            val button1 = dialogView.findViewById<MaterialButton>(R.id.button1)
            val button2 = dialogView.findViewById<MaterialButton>(R.id.button2)

            dialog.setView(dialogView)
            dialog.show()

            button1.setText(BaseR.string.cancel)
            button1.setBackgroundColor(activity.resources.getColor(R.color.itemBackColor))
            button1.setTextColor(activity.resources.getColor(R.color.editTextColor))
            button2.setText(BaseR.string.save)
            button2.setBackgroundColor(activity.resources.getColor(R.color.zts))
            button2.setTextColor(activity.resources.getColor(R.color.white))

            // The stored img value is used with an http: prefix; position indexes images, the list
            // handed to the adapter.
            val url = "http:" + activity.images[position].img
            Glide.with(activity).load(url)
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(imageView)

            button1.setOnClickListener { v -> dismissDialog(dialog, v) }
            button2.setOnClickListener { v -> dismissAndSave(dialog, activity, url, v) }

            // Width is set after show(). The integer division gives nine tenths of the screen
            // width with the tenth rounded down first: 1080 px gives 108 * 9 = 972.
            val attributes = dialog.window!!.attributes
            attributes.width = activity.resources.displayMetrics.widthPixels / 10 * 9
            dialog.window!!.attributes = attributes
        }

        private fun dismissAndSave(
            dialog: AlertDialog,
            activity: ImageListXjhActivity,
            url: String,
            v: View
        ) {
            dialog.dismiss()
            // The dialog closes before the permission request, and the save waits for
            // WriteStoragePermissionCallback.
            PermissionsUtils.getWriteStorage(activity)
                .request(WriteStoragePermissionCallback(activity, url))
        }

        private fun dismissDialog(
            dialog: AlertDialog,
            v: View
        ) {
            dialog.dismiss()
        }
    }

    override fun initDataHook() {
        val xjhString = ShareHanUtils.getValue(this, ShareHanUtils.keyXjh)
        // An empty stored string means there is no cache yet, so a loading dialog stays up until
        // the handler has collected 20 images.
        if (xjhString.length > 0) {
            // The type token carries the generic element type that Gson needs to build XjhImage
            // objects rather than plain maps.
            val obtainImageList =
                Gson().fromJson<List<XjhImage>>(xjhString, XjhImageListTypeToken().type)
            images.addAll(obtainImageList)
        } else {
            showLoadingDialog(this)
        }
        adapter.setNewInstance(images)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 2))
        // Each tile tap opens a preview for the image at that position.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            showPreviewDialog(
                this, quickAdapter, view, position
            )
        }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // Fetching starts even when a cached list was loaded; the resulting batch is appended to
        // images after the cached entries.
        ImageHttpUtils.fetchXjhImage(this)
    }

    // Keeps requesting images until 20 have arrived, then caches and shows them
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        // Runs on the looper of the thread that constructed the activity, because the handler is
        // created without an explicit Looper.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Checked on every message, so each callback below 20 triggers exactly one new
                // request, and from the 20th on no more are made.
                if (fetchedImages.size < 20) {
                    ImageHttpUtils.fetchXjhImage(this@ImageListXjhActivity)
                } else {
                    dismissLoadingDialog()
                    // The cache holds only this fetched batch, so the next launch loads these
                    // entries in initDataHook.
                    ShareHanUtils.setValue(
                        this@ImageListXjhActivity,
                        ShareHanUtils.keyXjh, Gson().toJson(fetchedImages)
                    )
                    images.addAll(fetchedImages)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending check so no fetch starts after destruction; a callback already in
        // flight is ignored by the isDestroyed test in onXjhImage.
        handler.removeMessages(1)
    }
}


/**
 * Gives Gson the full generic list type at runtime, which a plain List class cannot express.
 */
class XjhImageListTypeToken : TypeToken<ArrayList<XjhImage?>?>() {}
