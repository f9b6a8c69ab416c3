/*
 * Shows a grid of scene images, taken from a JSON cache in shared preferences when one exists and
 * otherwise fetched from the server one detail at a time. ApiHttpUtils2 reports each response to
 * onSceneDetail, which feeds the handler. The handler either requests the next scene or stops,
 * then appends the fetched batch to scenes and refreshes the adapter. initParams starts a fetch
 * whatever the cache held, and its results are appended too. Tapping an item opens a preview
 * dialog. Its save button asks for storage permission, then loads the bitmap with Glide, writes it
 * as a PNG on a background thread and hands the file to the media scanner.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import app.api.ApiHttpUtils2
import app.api.SceneDetailCallback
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
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.Date

// 场景
@Route(path = "/spirit/ImageListSceneActivity")
class ImageListSceneActivity  : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    SceneDetailCallback {
    var logTag = "ImageListBingActivity"

    var adapter = ImageListViewSceneAdapter()

    /**
     * Backing list for the adapter. Click positions index into it, so the dialog and the save path
     * read their URL from here.
     */
    var scenes = ArrayList<SceneBean>()

    /**
     * Successful responses of the current fetch, kept apart from scenes until the loop ends so the
     * grid and the cache change in one step.
     */
    var fetchedScenes = ArrayList<SceneBean>()

    /**
     * Created with no Looper argument, so it uses the creating thread's looper. List and dialog
     * changes posted here run on that thread.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Each successful detail appends one scene and re-queues this check, so requests
                // repeat one at a time until 20 scenes are held. A failed or unsuccessful response
                // sends message 2 instead, which stops the loop early and shows what arrived.
                if (fetchedScenes.size < 20) {
                    ApiHttpUtils2.getSceneImage(this@ImageListSceneActivity)
                    return
                }
                dismissLoadingDialog()
                // Only the fetched batch is cached, replacing any earlier cached value, even when
                // scenes already held cached items.
                ShareHanUtils.setValue(this@ImageListSceneActivity, ShareHanUtils.keyScene, Gson().toJson(fetchedScenes))
                scenes.addAll(fetchedScenes)
                adapter.notifyDataSetChanged()
            } else if (msg.what == 2) {
                dismissLoadingDialog()
                scenes.addAll(fetchedScenes)
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * On success the scene is kept and message 1 is queued 50 ms later, spacing the requests. Any
     * other outcome sends message 2. For example, three successes then a null bean shows three new
     * scenes and writes nothing to the cache.
     */
    override fun onSceneDetail(bean: SceneBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
        // Responses that arrive after the activity is destroyed are dropped before they reach the
        // handler.
        if (isDestroyed) return
        if (bean != null) {
            if (bean.success) {
                fetchedScenes.add(bean)
                handler.sendEmptyMessageDelayed(1, 50)
                return
            }
        }
        handler.sendEmptyMessage(2)
    }

    override fun initDataHook() {
        var r = ShareHanUtils.getValue(this, ShareHanUtils.keyScene)
        // An empty cached value means nothing was stored yet; the loading dialog is then shown and
        // dismissed by the handler after 20 scenes arrive or a request fails.
        if (r.isNotEmpty()) {
            // The TypeToken subclass keeps the generic List<SceneBean> type, which Gson needs to
            // build SceneBean items rather than maps.
            val list: List<SceneBean> = Gson().fromJson(r, object : TypeToken<List<SceneBean>>() {}.type)
            scenes.addAll(list)
        } else {
            showLoadingDialog(this)
        }
        adapter.setNewInstance(scenes)
        binding.recyclerView.setAdapter(adapter)
        // The lambda's adapter parameter shadows the field. It is passed on unchanged, and only
        // position is used to look up the scene.
        adapter.setOnItemClickListener { adapter, view, position ->
            showImageDialog(adapter, view, position)
        }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()

        ApiHttpUtils2.getSceneImage(this)
    }

    private fun showImageDialog(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val mDialog = MaterialAlertDialogBuilder(this).create()
        val mDialogView = View.inflate(this, R.layout.dialog_tp, null)
        mDialog.setView(mDialogView)
        mDialog.show()
        val img: ImageView = mDialogView.findViewById<ImageView>(R.id.imageView)
        val dismiss = mDialogView.findViewById<MaterialButton>(R.id.button1)
        val sure = mDialogView.findViewById<MaterialButton>(R.id.button2)
        dismiss.setText(BaseR.string.cancel)
        dismiss.setBackgroundColor(resources.getColor(R.color.itemBackColor))
        dismiss.setTextColor(resources.getColor(R.color.editTextColor))
        sure.setText(BaseR.string.save)
        sure.setBackgroundColor(resources.getColor(R.color.zts))
        sure.setTextColor(resources.getColor(R.color.white))
        // thumbnail(0.1f) shows a tenth-size version until the full image loads.
        Glide.with(this).load(scenes[position].imgurl).thumbnail(0.1f).centerCrop()
            .priority(Priority.IMMEDIATE).into(img)
        dismiss.setOnClickListener { v: View? -> mDialog.dismiss() }
        sure.setOnClickListener { v: View? ->
            mDialog.dismiss()
            //申请读写权限
            PermissionsUtils.getWriteStorage(this)
                .request(WriteStorageCallback(position))
        }
        // The width is set after show(). It is integer arithmetic with division first, so a 1080
        // px or 1085 px screen both give 972 px.
        val lp: WindowManager.LayoutParams = mDialog.getWindow()!!.getAttributes()
        lp.width = resources.displayMetrics.widthPixels / 10 * 9
        mDialog.getWindow()!!.setAttributes(lp)
    }

    /**
     * Holds the tapped position so the permission result saves the same scene that was previewed.
     */
    inner class WriteStorageCallback(private val position: Int) : PermissionCallback {
        override fun onGranted(granted: List<String>, all: Boolean) {
            // all is true only when every requested permission was granted. A partial grant shows
            // the same toast as a denial.
            if (all) {
                download(this@ImageListSceneActivity, scenes[position].imgurl)
            } else {
                ToastUitls.showShortToast(this@ImageListSceneActivity, "图片操作需要读写权限")
            }
        }
        override fun onDenied(denied: List<String>, never: Boolean) {
            super.onDenied(denied, never)
            ToastUitls.showShortToast(this@ImageListSceneActivity, "图片操作需要读写权限")
        }
    }

    /**
     * o goes straight to Glide's load, here the scene's imgurl. The result is delivered to
     * SaveImageTarget.
     */
    fun download(context: Context, o: Any) {
        try {
            Glide.with(context).asBitmap().load(o).into(SaveImageTarget(context,
                this@ImageListSceneActivity))
        } catch (e: Exception) {
        }
    }

    inner class SaveImageTarget(var context: Context, var activity: ImageListSceneActivity) : BitmapResourceCallback<Bitmap>() {
        /**
         * The bitmap is written on a new thread so the file work is not done inside the Glide
         * callback.
         */
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            object : Thread() {
                override fun run() {
                    saveBitmap(bitmap)
                }
            }.start()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }

        private fun saveBitmap(bitmap: Bitmap) {
            // The folder is named after the activity's current title, under the directory given by
            // FileUtil.getDirName.
            val savePath: String = FileUtil.getDirName(context) + "/" + activity.title + "/"
            // The name carries only hour, minute and second. A save at 14:05:09 gives
            // Image-14-05-09.png, and two saves in the same second get the same name.
            val fileName: String = "Image" + "-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            //将图片保存成本地文件
            val fileFullName: String = Utils.SaveImage(bitmap, savePath, fileName)
            //扫描本地保存文件，将其作为系统媒体文件
            MediaScannerConnection.scanFile(context, arrayOf<String>(fileFullName), null,
                MediaScannerConnection.OnScanCompletedListener { path: String?, uri: Uri? ->
                    //通知系统相册刷新图片
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    context.sendBroadcast(intent)
                    MessageTipBuilder.create(activity)
                        .setTitle("保存成功").setMessage("已保存到" + fileFullName).setBackgroundColor(context.resources.getColor(BaseR.color.success))
                        .show()
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued message 1 or 2, so no further request or list update starts after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }
}
