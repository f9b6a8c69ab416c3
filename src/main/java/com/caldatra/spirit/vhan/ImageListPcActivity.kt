/*
 * Shows a list of images, filled first from a JSON cache in shared preferences and then by
 * fetching scenes one at a time from ApiHttpUtils2 until twenty have arrived. Each successful
 * onSceneFull queues a delayed message on the handler, which either requests the next scene or,
 * once twenty are held, caches them and appends them to the shown list; a failed response appends
 * whatever was gathered. Tapping an item opens a preview dialog whose save button asks for storage
 * permission, then Glide loads the bitmap and a background thread writes it as a PNG.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.ImageListViewSceneAdapter
import com.caldatra.base.bean.SceneBean
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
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
import app.api.SceneFullCallback

import permission.PermissionCallback

import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback

import com.bumptech.glide.request.transition.Transition

import tip.MessageTipBuilder

import java.text.SimpleDateFormat
import java.util.Date

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection

import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.Utils

@Route(path = "/spirit/ImageListPcActivity")
class ImageListPcActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing), SceneFullCallback {
    private var logTag = "ImageListBingActivity"

    private var adapter = ImageListViewSceneAdapter()
    private var scenes = ArrayList<SceneBean>()
    /**
     * Scenes gathered by the current fetch loop; they reach scenes only when the loop ends.
     */
    private var pendingScenes = ArrayList<SceneBean>()
    /**
     * Built with the no-argument constructor during field setup, so it uses that thread's looper;
     * message 1 drives the fetch loop, and posting through it keeps list updates on that thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Keep requesting until 20 images have been collected
                if (pendingScenes.size < 20) {
                    ApiHttpUtils2.getPcImage(this@ImageListPcActivity)
                } else {
                    dismissLoadingDialog()
                    // 保存
                    ShareHanUtils.setValue(this@ImageListPcActivity, ShareHanUtils.keyPc, Gson().toJson(pendingScenes))
                    scenes.addAll(pendingScenes)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onSceneFull(bean: SceneBean?) {
        if (isDestroyed) return
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
        if (bean != null && bean.success) {
            // A success adds one scene, and 50 ms later the handler decides whether to fetch
            // again, so requests run strictly one after another.
            pendingScenes.add(bean)
            // 加入缓存列表
            handler.sendEmptyMessageDelayed(1, 50)
        } else {
            // A null or unsuccessful bean ends the loop: the gathered scenes are shown but not
            // cached.
            handler.post {
                dismissLoadingDialog()
                scenes.addAll(pendingScenes)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initDataHook() {
        val value: String = ShareHanUtils.getValue(this, ShareHanUtils.keyPc)
        // An empty stored value means no cached batch, so the loading dialog stays up until the
        // fetch loop ends.
        if (value.isNotEmpty()) {
            val sceneList: List<SceneBean> = Gson().fromJson(value, object : TypeToken<List<SceneBean>>() {}.type)
            scenes.addAll(sceneList)
        } else {
            showLoadingDialog(this)
        }
        // The adapter is handed scenes, so later addAll calls on scenes plus notifyDataSetChanged
        // refresh what is shown.
        adapter.setNewInstance(scenes)
        binding.recyclerView.adapter = adapter

        // position indexes scenes; the dialog previews that image and its save button starts the
        // permission flow.
        adapter.setOnItemClickListener { adapter, view, position ->
            val mDialog = MaterialAlertDialogBuilder(this@ImageListPcActivity).create()
            val item = View.inflate(this@ImageListPcActivity, R.layout.dialog_tp, null)
            item.also {
                mDialog.setView(it)
                mDialog.show()
                val viewImage = it.findViewById<ImageView>(R.id.imageView)
                val btn1: MaterialButton = it.findViewById(R.id.button1)
                val btn2: MaterialButton = it.findViewById(R.id.button2)

                btn1.setText(com.caldatra.base.R.string.cancel)
                btn1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
                btn1.setTextColor(resources.getColor(R.color.editTextColor))

                btn2.setText(com.caldatra.base.R.string.save)
                btn2.setBackgroundColor(resources.getColor(R.color.zts))
                btn2.setTextColor(resources.getColor(R.color.white))

                Glide.with(this@ImageListPcActivity)
                    .load(scenes[position].imgurl)
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(viewImage)
                btn1.setOnClickListener { mDialog.dismiss() }
                btn2.setOnClickListener {
                    mDialog.dismiss()
                    PermissionsUtils.getWriteStorage(this@ImageListPcActivity).request(StoragePermissionCallback(this@ImageListPcActivity, position))
                }
            }
            val attributes = mDialog.window!!.attributes
            // Division comes first: a 1080 px wide screen gives 1080 / 10 * 9 = 972 px, and 1085
            // px also gives 972.
            attributes.width = resources.displayMetrics.widthPixels / 10 * 9
            mDialog.window!!.attributes = attributes
        }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // Runs on every launch, even after cached scenes were loaded, so fetched scenes are
        // appended after the cached ones.
        ApiHttpUtils2.getPcImage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a queued message 1 so no further request is issued; the isDestroyed check in
        // onSceneFull handles responses already in flight.
        handler.removeMessages(1)
    }

    internal class ImageSaveTarget(val context: Context, val activity: ImageListPcActivity) : BitmapResourceCallback<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            Thread(Runnable {
                // Saved under a folder named after the activity title, with a name from the
                // current hour, minute and second, e.g. Image-14-05-09.png.
                val file: String = Utils.SaveImage(
                    bitmap,
                    FileUtil.getDirName(context) + "/" + activity.title + "/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                )
                // Once the returned path is scanned, its uri is broadcast and a success tip shows
                // where the file went.
                MediaScannerConnection.scanFile(context, arrayOf<String>(file), null) { _, uri ->
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(uri))
                    MessageTipBuilder.create(activity).setTitle("保存成功").setMessage("已保存到" + file).setBackgroundColor(context.resources.getColor(
                        com.caldatra.base.R.color.success)).show()
                }
            }).start()
        }
    }

    /**
     * Holds the tapped position so the image URL is read from scenes only after permission is
     * granted.
     */
    internal class StoragePermissionCallback(private val activity: ImageListPcActivity, private val position: Int) :
        PermissionCallback {
        override fun onDenied(permissions: List<String>, isAllPermissions: Boolean) {
            super.onDenied(permissions, isAllPermissions)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: List<String>, isAllPermissions: Boolean) {
            // A partial grant is treated like a refusal and shows the same toast as onDenied.
            if (!isAllPermissions) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            activity.saveImage(activity, activity.scenes[position].imgurl)
        }
    }


    private fun saveImage(context: Context, model: Any) {
        try {
            // asBitmap makes Glide deliver a Bitmap, which ImageSaveTarget needs to write the
            // file.
            Glide.with(context)
                .asBitmap()
                .load(model)
                .into(ImageSaveTarget(context, this))
        } catch (e: Exception) {
            // Load failures are ignored
        }
    }
}
