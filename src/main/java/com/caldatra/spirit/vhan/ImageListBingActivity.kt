/*
 * Shows a grid of images fetched from an image API and lets the user save any of them to storage.
 * On setup, a list cached in shared preferences as JSON is shown at once; if there is none, a
 * loading dialog is shown instead. Requests then run one at a time: each successful reply goes
 * into pendingImages, and the handler fires the next request until 20 are held. At that point the
 * 20 are written back to the cache and added to the shown list. Tapping an item opens a preview
 * dialog. Saving asks for storage permission, loads the bitmap with Glide, and writes and
 * media-scans it on a worker thread.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.api.ApiHttpUtils2
import app.api.ImageListCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.ImageListViewBingAdapter
import com.caldatra.base.bean.ImageListBing
import com.caldatra.base.bean.ImageListBingBean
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
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/ImageListBingActivity")
class ImageListBingActivity :
    BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    ImageListCallback {
    var TAG = "ImageListBingActivity"
    var adapter: ImageListViewBingAdapter = ImageListViewBingAdapter()
    var imageList: ArrayList<ImageListBingBean> = ArrayList()
    /**
     * Collects fetched entries across repeated requests; the handler reads its size to decide
     * whether to fetch again.
     */
    var pendingImages: ArrayList<ImageListBingBean> = ArrayList()

    /**
     * Runs for each request. A success adds one entry and schedules message 1 after 50 ms. A
     * failure or null reply only hides the loading dialog, so the fetch chain stops with fewer
     * than 20 entries and nothing is cached or shown.
     */
    override fun onImageList(bing: ImageListBing?) {
        if (isDestroyed) return
        LogUtils.d(TAG, "GsonUtils" + GsonUtils.toJson(bing))
        if (bing != null && bing.success) {
            pendingImages.add(bing.data)
            handler.sendEmptyMessageDelayed(1, 50)
        } else {
            handler.post { dismissLoadingDialog() }
        }
    }

    // Keeps requesting images until 20 are collected, then caches and shows them
    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // For example, after the 19th success the size is 19, so another request goes out;
                // after the 20th it is 20, so the else branch runs.
                if (pendingImages.size < 20) {
                    ApiHttpUtils2.getImageListBing(this@ImageListBingActivity)
                } else {
                    dismissLoadingDialog()
                    // The cache is overwritten with only these 20 entries. Appending them to
                    // imageList keeps any entries that were already loaded from the cache.
                    val arr = Gson().toJson(pendingImages)
                    ShareHanUtils.setValue(this@ImageListBingActivity, ShareHanUtils.keyBing, arr)
                    imageList.addAll(pendingImages)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a queued fetch so no new request starts after the activity is gone; onImageList
        // also returns early once isDestroyed is true.
        handler.removeMessages(1)
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // This request starts even when cached images were found, so the cache is refreshed in the
        // background.
        ApiHttpUtils2.getImageListBing(this)
    }

    override fun initDataHook() {
        val arr: String = ShareHanUtils.getValue(this, ShareHanUtils.keyBing)
        // An empty stored string means nothing was cached yet, so the loading dialog is shown
        // until the handler collects 20 entries.
        if (arr.length > 0) {
            val gpti = object : TypeToken<ArrayList<ImageListBingBean>>() {}

            val list: List<ImageListBingBean> = Gson().fromJson(arr, gpti.type)
            imageList.addAll(list)
        } else {
            showLoadingDialog(this)
        }
        // The adapter is given imageList itself, so the later addAll in the handler followed by
        // notifyDataSetChanged updates the grid.
        adapter.setNewInstance(imageList)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            showImageDialog(this, adapter, view, position)
        }
    }

    /**
     * The adapter and view parameters are shadowed or unused; the image is read from
     * activity.imageList by index i.
     */
    private fun showImageDialog(
        activity: ImageListBingActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val mDialog: AlertDialog = MaterialAlertDialogBuilder(activity).create()
        val view: View = View.inflate(activity, R.layout.dialog_tp, null)
        mDialog.setView(view)
        mDialog.show()
        val iv = view.findViewById<ImageView>(R.id.imageView)
        val button1: MaterialButton = view.findViewById<MaterialButton>(R.id.button1)
        val button2: MaterialButton = view.findViewById<MaterialButton>(R.id.button2)
        button1.setText(com.caldatra.base.R.string.cancel)
        button1.setBackgroundColor(activity.resources.getColor(R.color.itemBackColor))
        button1.setTextColor(activity.resources.getColor(R.color.editTextColor))
        button2.setText(com.caldatra.base.R.string.save)
        button2.setBackgroundColor(activity.resources.getColor(R.color.zts))
        button2.setTextColor(activity.resources.getColor(R.color.white))
        // Glide shows a 10% size thumbnail first and gives the full request immediate priority.
        Glide.with(activity).load(activity.imageList[i].url)
            .thumbnail(0.1f)
            .centerCrop().priority(
                Priority.IMMEDIATE
            ).into(iv)
        button1.setOnClickListener(View.OnClickListener { view: View ->
                mDialog.dismiss() })
        button2.setOnClickListener(View.OnClickListener { view: View ->
            mDialog.dismiss()
            // The position, not the URL, is passed on; the URL is looked up in imageList only once
            // permission is granted.
            PermissionsUtils.getWriteStorage(activity)
                .request(WriteStorageCallback(activity, i))
        })
        val dialogWindow: Window = mDialog.window!!
        val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
        // Integer division sets the dialog to about 90% of screen width: 1080 px gives 1080 / 10 *
        // 9 = 972, and 1085 px also gives 972. This must run after show(), once the dialog has a
        // window.
        layoutParams.width = activity.resources.displayMetrics.widthPixels / 10 * 9
        dialogWindow.attributes = layoutParams
    }

    class WriteStorageCallback(
        private val activity: ImageListBingActivity,
        private val position: Int
    ) : PermissionCallback {
        override fun onDenied(permissions: List<String>, granted: Boolean) {
            super.onDenied(permissions, granted)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        /**
         * A call with granted false shows the same message as onDenied, so only a full grant
         * starts the download.
         */
        override fun onGranted(permissions: List<String>, granted: Boolean) {
            if (!granted) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            activity.downloadImage(activity, activity.imageList[position].url)
        }
    }

    class SaveImageTarget(
        private val context: Context,
        private val activity: ImageListBingActivity
    ) :
        BitmapResourceCallback<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Writing the file is kept off the thread that delivers the Glide callback.
            Thread(Runnable { saveBitmap(resource, context, activity) }).start()
        }

        companion object {
            private fun saveBitmap(
                mBitmap: Bitmap,
                context: Context,
                activity: ImageListBingActivity
            ) {
                // The folder is named after the activity title. The file name has one-second
                // resolution: a save at 14:05:09 becomes Image-14-05-09.png, so two saves in the
                // same second get the same name.
                val imgPath: String = Utils.SaveImage(
                    mBitmap,
                    FileUtil.getDirName(context) + "/" + activity.title + "/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                )
                // The success tip is shown only from the scan callback, after the file has been
                // indexed.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(imgPath),
                    null
                ) { path, uri ->
                    showSaveSuccess(context, activity, imgPath, path, uri)
                }
            }

            private fun showSaveSuccess(
                context: Context,
                activity: ImageListBingActivity,
                imgPath: String,
                path: String?,
                uri: Uri?
            ) {
                // The scanned file's content URI is broadcast again so that gallery apps listening
                // for this action pick it up.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                    data = uri
                }
                context.sendBroadcast(intent)
                MessageTipBuilder.create(activity).setTitle("保存成功").setMessage("已保存到" + imgPath)
                    .setBackgroundColor(
                        context.resources.getColor(com.caldatra.base.R.color.success)
                    ).show()
            }
        }
    }

    /**
     * The URL is typed Any and passed to Glide's load unchanged. The bitmap arrives in
     * SaveImageTarget, which holds this activity in order to read its title and show the result.
     */
    private fun downloadImage(
        context: Context,
        url: Any
    ) {
        try {
            Glide.with(context).asBitmap().load(url)
                .into(SaveImageTarget(context, this))
        } catch (e: Exception) {
        }

    }
}
