/*
 * Shows a list of images fetched one at a time through ImageHttpUtils and caches each finished
 * batch as JSON in shared preferences. Each onAcgImage result goes into pendingImages, and a
 * delayed handler message then either fetches another image or, once 20 are queued, stores the
 * batch and refreshes the adapter. Tapping an item opens a preview dialog. Its save button
 * requests write permission, then Glide loads the bitmap and SaveImageTarget writes it to a file
 * on a background thread and triggers a media scan.
 */
package com.caldatra.spirit.normal.image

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
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.ImageListViewAcgAdapter
import com.caldatra.base.bean.AcgImage
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.sp.ShareHanUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.base.R as BaseR
import com.caldatra.spirit.databinding.ActivityImageListBingBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.api.AcgImageCallback
import app.api.ImageHttpUtils
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Route(path = "/spirit/ImageListAcgActivity")
class ImageListAcgActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing), AcgImageCallback {
    private val logTag = "ImageListBingActivity"
    private var adapter: ImageListViewAcgAdapter = ImageListViewAcgAdapter()
    /**
     * Backing list for the adapter; the dialog and the permission callback index into it by
     * adapter position, so it must stay in step with what is shown.
     */
    private var imageList: ArrayList<AcgImage> = arrayListOf()
    /**
     * Collects fetched images until the batch reaches 20; the whole list is what gets serialised
     * to the cache.
     */
    private var pendingImages: ArrayList<AcgImage> = arrayListOf()
    /**
     * Results are not added to the list directly: each one is queued and message 1 is posted after
     * 50 ms, so the handler chains fetches one after another; the isDestroyed check stops queuing
     * once the activity is gone.
     */
    override fun onAcgImage(info: AcgImage) {
        if (isDestroyed) return
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(info))
        pendingImages.add(info)
        handler.sendEmptyMessageDelayed(1, 50)
    }

    /**
     * Holds the position captured at tap time and reads imageList at that index only after
     * permission is granted.
     */
    class WritePermissionCallback(private val activity: ImageListAcgActivity, private val position: Int) : PermissionCallback {
        override fun onDenied(permissions: MutableList<String>, permanent: Boolean) {
            super.onDenied(permissions, permanent)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        /**
         * A false granted flag gets the same toast as an outright denial.
         */
        override fun onGranted(permissions: List<String>, granted: Boolean) {
            if (granted) {
                activity.loadAndSaveImage(
                    activity,
                    activity.imageList.get(position).imgurl
                )
            } else {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            }
        }
    }

    companion object {
        /**
         * Builds the preview and confirm dialog for the tapped item; the adapter and view
         * arguments are not used.
         */
        fun showSaveDialog(activity: ImageListAcgActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val mDialog = MaterialAlertDialogBuilder(activity).create()
            val inflate = View.inflate(activity, R.layout.dialog_tp, null)
            mDialog.setView(inflate)
            mDialog.show()
            val imageView = inflate.findViewById<ImageView>(R.id.imageView)
            val button1 = inflate.findViewById<MaterialButton>(R.id.button1)
            val button2 = inflate.findViewById<MaterialButton>(R.id.button2)
            button1.setText(BaseR.string.cancel)
            button1.setBackgroundColor(activity.resources.getColor(R.color.itemBackColor))
            button1.setTextColor(activity.resources.getColor(R.color.editTextColor))
            button2.setText(BaseR.string.save)
            button2.setBackgroundColor(activity.resources.getColor(R.color.zts))
            button2.setTextColor(activity.resources.getColor(R.color.white))
            // thumbnail(0.1F) first shows a copy at a tenth of the requested size while the full
            // image loads.
            Glide.with(activity).load(activity.imageList.get(position).imgurl).thumbnail(0.1F).centerCrop()
                .priority(Priority.IMMEDIATE).into(imageView)
            button1.setOnClickListener { v: View -> dismissDialog(mDialog, v) }
            // The dialog is closed before the permission request, so the system permission prompt
            // does not appear over it.
            button2.setOnClickListener(View.OnClickListener { v: View ->
                mDialog.dismiss()
                // 动态获取权限
                PermissionsUtils.getWriteStorage(activity).request(WritePermissionCallback(activity, position))
            })
            val dialogWindow = mDialog.window
            // The !! throws if the dialog has no window; it is read after show().
            val lp = dialogWindow!!.attributes
            val d = activity.resources.displayMetrics
            // Divides before multiplying, in integers: a width of 1085 gives 108 * 9 = 972 pixels.
            lp.width = d.widthPixels / 10 * 9
            dialogWindow.attributes = lp
        }

        private fun dismissDialog(mDialog: AlertDialog, v: View?) {
            mDialog.dismiss()
        }

    }

    /**
     * Created without an explicit Looper, so it handles messages on the thread that constructs the
     * activity.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                1 -> {
                    // 不足20张继续请求，够数后缓存并刷新列表
                    if (pendingImages.size < 20) {
                        ImageHttpUtils.fetchAcgImage(this@ImageListAcgActivity)
                    } else {
                        // With 19 queued another fetch runs; at 20 the loading dialog closes, the
                        // batch is cached, and the items are appended and shown.
                        dismissLoadingDialog()
                        val json = Gson().toJson(pendingImages)
                        ShareHanUtils.setValue(this@ImageListAcgActivity, ShareHanUtils.keyAcg, json)
                        imageList.addAll(pendingImages)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * A Glide target that receives the decoded bitmap and hands it to the file-saving code.
     */
    internal class SaveImageTarget(
            private val context: Context,
            private val activity: ImageListAcgActivity) : BitmapResourceCallback<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // 保存文件放到后台线程
            Thread { saveBitmapToFile(resource, context, activity) }.start()
        }

        companion object {
            /**
             * 从Bitmap中生成文件并保存
             */
            private fun saveBitmapToFile(bitmap: Bitmap, context: Context, activity: ImageListAcgActivity) {
                // The directory is named after the activity title and the file after the current
                // time, e.g. 14:05:09 gives Image-14-05-09.png, so two saves in the same second
                // get the same name.
                val savedFile = Utils.SaveImage(
                        bitmap,
                        FileUtil.getDirName(context) + "/" + activity.title + "/",
                        "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
                // Once the file is written, the scanner callback receives its path and content
                // Uri.
                MediaScannerConnection.scanFile(context, arrayOf(savedFile), null) { path, uri -> onMediaScanned(context, activity, savedFile, path, uri) }
            }

            /**
             * 媒体库扫描完毕回调
             */
            @Suppress("UNUSED_PARAMETER")
            private fun onMediaScanned(context: Context, activity: ImageListAcgActivity, savedFile: String, path: String?, uri: Uri?) {
                // Sends the scanned Uri in a scan broadcast, then shows a tip with the saved path.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                context.sendBroadcast(intent)
                MessageTipBuilder.create(activity)
                        .setTitle("保存成功")
                        .setMessage("已保存到$savedFile")
                        .setBackgroundColor(context.resources.getColor(BaseR.color.success))
                        .show()
            }
        }
    }

    /**
     * Any exception thrown while starting the load is caught and dropped, so no message appears.
     */
    private fun loadAndSaveImage(context: Context, uri: Any?) {
        try {
            Glide.with(context).asBitmap().load(uri).into(SaveImageTarget(context, this))
        } catch (ignored: Exception) {
        }
    }

    /**
     * A non-empty cached value restores the last stored batch. An empty one means nothing is
     * cached, so a loading dialog stays up until the handler collects 20 images.
     */
    override fun initDataHook() {
        val json = ShareHanUtils.getValue(this, ShareHanUtils.keyAcg)
        if (json.isNotEmpty()) {
            val typeToken: TypeToken<ArrayList<AcgImage>> = object : TypeToken<ArrayList<AcgImage>>() {}
            val fromJson = Gson().fromJson<List<AcgImage>>(json, typeToken.type)
            imageList.addAll(fromJson)
        } else {
            showLoadingDialog(this)
        }

        adapter.setNewData(imageList)
        binding.listView.adapter = adapter
        // The view!! throws if the adapter passes a null view.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int -> showSaveDialog(this, adapter, view!!, position) }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // Starts the fetch chain whether or not a cached batch was restored.
        ImageHttpUtils.fetchAcgImage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued message 1 so no fetch chain continues after destruction.
        handler.removeMessages(1)
    }
}
