/*
 * Builds a list of scene images, either from a JSON cache in shared preferences or by calling
 * ApiHttpUtils2.getKatongImage again and again until 20 successful results have arrived. Each
 * successful onScene result is added to newScenes and posts message 1. The handler answers that
 * message with the next request, or, once 20 results are in, caches and shows the batch. A null or
 * failed result ends the chain early and shows what was collected. Tapping an item opens a preview
 * dialog; its save button asks for storage permission, then loads the bitmap with Glide and writes
 * it to disk on a background thread.
 */
package com.caldatra.spirit.vhan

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
import app.api.ApiHttpUtils2
import app.api.SceneCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.adapter.ImageListViewSceneAdapter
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import permission.PermissionCallback
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import tip.MessageTipBuilder
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/ImageListKatongActivity")
class ImageListKatongActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    SceneCallback {

    private var tag = "ImageListBingActivity"

    private var adapter = ImageListViewSceneAdapter()

    /**
     * scenes is the same list instance given to the adapter, so adding to it and then calling
     * notifyDataSetChanged is what makes new items appear; newScenes collects the results of the
     * current request chain.
     */
    private var scenes = ArrayList<SceneBean>()
    private var newScenes = ArrayList<SceneBean>()

    override fun onScene(bean: SceneBean?) {
        // Results can arrive after the activity is gone; returning here keeps them from touching
        // the dialog or the adapter.
        if (isDestroyed) return
        LogUtils.d(tag, "GsonUtils" + GsonUtils.toJson(bean))
        if (bean == null || !bean.success) {
            // A failed or null result ends the chain of requests, so the loading dialog is closed
            // and the scenes collected so far are shown.
            handler.post {
                dismissLoadingDialog()
                scenes.addAll(newScenes)
                adapter.notifyDataSetChanged()
            }
            return
        }
        if (bean.success) {
            newScenes.add(bean)
            // The 50 ms delayed message hands the choice of the next step to the handler instead
            // of requesting again straight from the callback.
            handler.sendEmptyMessageDelayed(1, 50)
        }


    }

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Worked case: after 19 successes a request is sent; when the 20th result raises
                // the size to 20, the else branch stores and shows all 20.
                if (newScenes.size < 20) {
                    ApiHttpUtils2.getKatongImage(this@ImageListKatongActivity);
                } else {
                    dismissLoadingDialog()
                    // The saved JSON is what initDataHook reads on a later launch, which then
                    // shows those scenes without the loading dialog.
                    ShareHanUtils.setValue(this@ImageListKatongActivity, ShareHanUtils.keyKatong, Gson().toJson(newScenes))
                    scenes.addAll(newScenes)
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // The request chain starts here whether or not a cache exists; with a cache, the fetched
        // batch is appended after the cached scenes.
        ApiHttpUtils2.getKatongImage(this);
    }

    override fun initDataHook() {
        val bingList = ShareHanUtils.getValue(this, ShareHanUtils.keyKatong);
        // An empty string means nothing is cached; the loading dialog then stays up until the
        // handler reaches 20 results or onScene gets a failure.
        if (bingList.isNotEmpty()) {
            val list: List<SceneBean> = Gson().fromJson(bingList, object : TypeToken<List<SceneBean>>() {}.type)
            scenes.addAll(list)
        } else {
            showLoadingDialog(this)
        }

        adapter.setNewInstance(scenes)
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnItemClickListener { adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val dialog: AlertDialog = MaterialAlertDialogBuilder(this).create()
            val dialogView = View.inflate(this, R.layout.dialog_tp, null)
            dialog.setView(dialogView)
            dialog.show()
            val imageView = dialogView.findViewById<ImageView>(R.id.imageView)
            val button1: MaterialButton = dialogView.findViewById(R.id.button1)
            val button2: MaterialButton = dialogView.findViewById(R.id.button2)
            button1.setText(BaseR.string.cancel)
            button1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
            button1.setTextColor(resources.getColor(R.color.editTextColor))
            button2.setText(BaseR.string.save)
            button2.setBackgroundColor(resources.getColor(R.color.zts))
            button2.setTextColor(resources.getColor(R.color.white))
            // position indexes scenes, the same list the adapter displays, so the preview matches
            // the tapped item.
            Glide.with(this).load(scenes[position].imgurl).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE).into(imageView)
            button1.setOnClickListener { view2: View? -> dialog.dismiss() }
            button2.setOnClickListener { view1: View ->
                dialog.dismiss()
                PermissionsUtils.getWriteStorage(this@ImageListKatongActivity).request(
                    StoragePermissionCallback(
                        this@ImageListKatongActivity, position
                    )
                )
            }
            // The width is changed after show(); integer division gives, for a 1080 px screen,
            // 1080 / 10 * 9 = 972 px.
            val params = dialog!!.window!!.attributes
            params.width = resources.displayMetrics.widthPixels / 10 * 9
            dialog.window!!.attributes = params
        }
    }

    /**
     * Keeps the activity and the tapped position so a granted request can download that item's
     * imgurl.
     */
    private class StoragePermissionCallback(
        private val activity: ImageListKatongActivity,
        private val position: Int
    ) : PermissionCallback {
        override fun onDenied(permissions: List<String>, quick: Boolean) {
            super.onDenied(permissions, quick)
            ToastUitls.showShortToast(
                activity,
                "图片操作需要读写权限"
            )

        }

        override fun onGranted(permissions: List<String>, all: Boolean) {
            // all is false when only some of the permissions were granted; that case gets the same
            // toast as a denial.
            if (!all) {
                ToastUitls.showShortToast(
                    activity,
                    "图片操作需要读写权限"
                )
            } else {
                activity.downloadImage(activity, activity.scenes[position].imgurl)
            }
        }
    }

    /**
     * o is passed straight to Glide's load; any exception thrown while starting the request is
     * swallowed, so a failed save shows no message.
     */
    fun downloadImage(context: Context, o: Any?) {
        try {
            Glide.with(context).asBitmap().load(o).into(ImageSaveTarget(context, this))
        } catch (e: Exception) {
        }
    }

    private class ImageSaveTarget(private val context: Context, private val activity: ImageListKatongActivity) :
        BitmapResourceCallback<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The bitmap is written on a new thread so the file write stays off the thread that
            // delivered it.
            Thread { saveBitmap(resource, context, activity) }.start()
        }

        companion object {
            /**
             * Files go into a folder named after the activity title inside FileUtil's directory,
             * and are named by time of day (HH-mm-ss), so two saves within the same second get the
             * same name.
             */
            private fun saveBitmap(bitmap: Bitmap, context: Context, activity: ImageListKatongActivity) {
                //图片保存目录
                val name = Utils.SaveImage(
                    bitmap,
                    FileUtil.getDirName(context) + "/" + activity.title + "/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                )
                //广播通知系统图库更新图片
                MediaScannerConnection.scanFile(context, arrayOf(name), null
                ) { path: String?, uri: Uri? ->
                    val intent =
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    // The scan callback's uri is broadcast so the gallery picks up the file, then
                    // a tip shows the saved path.
                    intent.data = uri
                    context.sendBroadcast(intent)
                    MessageTipBuilder.create(activity)
                        .setTitle("保存成功")
                        .setText("已保存到$name")
                        .setBackgroundColor(context.resources.getColor(BaseR.color.success)).show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing pending message 1 stops the handler from sending another request after
        // destruction; late results are dropped by the isDestroyed check in onScene.
        handler.removeMessages(1)
    }

}
