/*
 * Shows a two-column grid of images fetched one at a time from ApiHttpUtils2 and lets the user
 * preview and save any of them. Previously cached results are loaded from ShareHanUtils as JSON;
 * with no cache a loading dialog stays up until fetching ends. Each successful onSceneSummary
 * collects the result in pendingScenes and posts a message to messageHandler, which either asks
 * for the next image or, at 20, caches and displays the batch. Tapping an item opens a preview
 * dialog whose save button asks for storage permission, then StoragePermissionCallback and
 * SaveImageTarget download the bitmap and write it to disk.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.ImageListViewSceneAdapterV
import com.caldatra.base.bean.SceneBean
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
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.api.ApiHttpUtils2
import app.api.SceneSummaryCallback
import permission.PermissionCallback
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/ImageListMobileActivity")
class ImageListMobileActivity :
    BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    SceneSummaryCallback {
    private var logTag: String = "ImageListBingActivity"
    var adapter: ImageListViewSceneAdapterV = ImageListViewSceneAdapterV()
    /**
     * The list shown in the grid; click handlers and StoragePermissionCallback index into it by
     * adapter position.
     */
    var scenes = ArrayList<SceneBean>()
    /**
     * Results gathered during this session; only these are written to the cache.
     */
    var pendingScenes = ArrayList<SceneBean>()

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // Starts the fetch chain; each answer comes back through onSceneSummary.
        ApiHttpUtils2.getMobileImage(this)
    }

    override fun initDataHook() {
        val cacheData = ShareHanUtils.getValue(this, ShareHanUtils.keyMobile)
        // An empty stored value means nothing cached, so the loading dialog is shown until
        // messageHandler or onSceneSummary dismisses it.
        if (cacheData.length > 0) {
            var cachedResponse = Gson().fromJson<List<SceneBean>>(
                cacheData, object : TypeToken<List<SceneBean>>() {}.type
            )
            scenes.addAll(cachedResponse)
        } else {
            showLoadingDialog(this)
        }

        // New results are later appended to scenes and the adapter is told to refresh, so cached
        // items stay ahead of fresh ones.
        adapter.setNewInstance(scenes)
        binding.gridView.adapter = adapter
        binding.gridView.layoutManager = GridLayoutManager(this, 2)
        adapter.setOnItemClickListener { adapter1, view, position ->
            val dialog = MaterialAlertDialogBuilder(this@ImageListMobileActivity).create()
            val itemView = View.inflate(this@ImageListMobileActivity, R.layout.dialog_tp, null)
            dialog.setView(itemView)
            dialog.show()
            val imageView = itemView.findViewById<ImageView>(R.id.imageView)
            val cancel = itemView.findViewById<MaterialButton>(R.id.button1)
            val save = itemView.findViewById<MaterialButton>(R.id.button2)
            cancel.setText(com.caldatra.base.R.string.cancel)
            cancel.setBackgroundColor(resources.getColor(R.color.itemBackColor))
            cancel.setTextColor(resources.getColor(R.color.editTextColor))
            save.setText(com.caldatra.base.R.string.save)
            save.setBackgroundColor(resources.getColor(R.color.zts))
            save.setTextColor(resources.getColor(R.color.white))
            // Loads a 10% thumbnail first so the preview shows quickly at IMMEDIATE priority.
            Glide.with(this@ImageListMobileActivity).load(scenes[position].imgurl).thumbnail(0.1f)
                .centerCrop().priority(Priority.IMMEDIATE).into(imageView)
            cancel.setOnClickListener { _: View? ->
                dialog.dismiss()
            }
            save.setOnClickListener { _: View? ->
                dialog.dismiss()
                // The image is saved only after the permission callback reports a grant; position
                // is captured here for that later lookup.
                PermissionsUtils.getWriteStorage(this@ImageListMobileActivity)
                    .request(StoragePermissionCallback(this@ImageListMobileActivity, position))
            }
            val dialogWindow = dialog.window
            val lp = dialogWindow!!.attributes
            val d = resources.displayMetrics
            // Integer division runs before the multiply, so a 1085 px wide screen gives 1085 / 10
            // = 108, then 108 * 9 = 972 px.
            lp.width = (d.widthPixels / 10 * 9)
            dialogWindow.attributes = lp
        }
    }

    // Keeps requesting images until 20 have arrived, then caches and shows them.
    val messageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Each successful summary posts one delayed message, so this check runs once
                    // per arrival and requests one more image while fewer than 20 are pending.
                    // Requests that fail or return null post nothing: the chain stops short of 20
                    // and onSceneSummary shows what has arrived.
                    if (pendingScenes.size < 20) {
                        ApiHttpUtils2.getMobileImage(this@ImageListMobileActivity)
                    } else {
                        dismissLoadingDialog()
                        // The cache is overwritten with this batch alone, so the next launch loads
                        // these 20 while the grid now holds the cached items plus the new ones.
                        ShareHanUtils.setValue(
                            this@ImageListMobileActivity,
                            ShareHanUtils.keyMobile,
                            Gson().toJson(pendingScenes)
                        )
                        scenes.addAll(pendingScenes)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onSceneSummary(sceneBean: SceneBean?) {
        // Results arriving after the activity is gone are dropped without touching views.
        if (isDestroyed) return
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(sceneBean))
        if (null != sceneBean) {
            if (sceneBean.success) {
                pendingScenes.add(sceneBean)
                // The 50 ms delay hands the next request to messageHandler instead of issuing it
                // from inside this callback.
                messageHandler.sendEmptyMessageDelayed(1, 50)
            }
        }
        // Covers both a null result and one with success false: the chain ends and whatever has
        // arrived so far is shown without being cached.
        if (sceneBean?.success != true) {
            dismissLoadingDialog()
            scenes.addAll(pendingScenes)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Receives the storage permission outcome for one tapped item and starts the download when
     * permission is granted.
     */
    internal class StoragePermissionCallback(
        private val activity: ImageListMobileActivity,
        private val position: Int
    ) : PermissionCallback {
        override fun onDenied(permissions: List<String>, granted: Boolean) {
            super.onDenied(permissions, granted)
            // Both a denial and a grant callback with granted false show this same toast.
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: List<String>, granted: Boolean) {
            if (!granted) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            // The position is read against scenes at grant time, not at tap time.
            activity.downloadImage(
                activity,
                activity.scenes[position].imgurl
            )
        }
    }

    /**
     * The URL is passed to Glide as-is; an exception thrown while starting the load is caught and
     * dropped, and the actual file write happens in SaveImageTarget.
     */
    fun downloadImage(context: Context, url: Any?) {
        try {
            Glide.with(context).asBitmap().load(url).into(
                SaveImageTarget(context, this@ImageListMobileActivity)
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Receives the decoded bitmap from Glide and writes it to storage, then registers it with the
     * media scanner.
     */
    internal class SaveImageTarget(
        private val context: Context,
        private val activity: ImageListMobileActivity
    ) :
        BitmapResourceCallback<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            // Writing the file runs on a new thread rather than inside the Glide callback.
            Thread(Runnable {
                // Files go under a folder named after the activity title, with a time-based name;
                // a save at 14:05:09 becomes Image-14-05-09.png.
                val fileName = Utils.SaveImage(
                    resource,
                    FileUtil.getDirName(context) + "/" + activity.title + "/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(
                        Date()
                    ) + ".png"
                )

                // After the scan finishes, the returned uri is broadcast and a tip shows the saved
                // path.
                MediaScannerConnection.scanFile(
                    context, arrayOf(fileName), null
                ) { _, uri ->
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    mediaScanIntent.data = uri
                    context.sendBroadcast(mediaScanIntent)

                    MessageTipBuilder.create(activity).setTitle("保存成功")
                        .setMessage("已保存到" + fileName)
                        .setBackgroundColor(context.resources.getColor(com.caldatra.base.R.color.success))
                        .show()
                }
            }).start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message 1 so messageHandler does not start another request after
        // destruction.
        messageHandler.removeMessages(1)
    }
}
