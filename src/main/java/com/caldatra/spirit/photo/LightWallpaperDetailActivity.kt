/*
 * Shows a paged vertical list of wallpapers for the item id passed in the intent, and lets the
 * user either hand a chosen image to a chooser or save it to storage. initParams wires up the
 * list, the quality toggle, item clicks and load-more, then calls loadPage. loadPage fetches a
 * JSON string through an Rx observable, unwraps its "res" and then "vertical" nodes, and replaces
 * or appends adapter data depending on the page. The stored "imageType" preference decides whether
 * the dialog previews and acts on a bean's thumb URL or its img URL. imageUri holds the last
 * MediaStore entry made for the chooser, which is deleted by the next set-wallpaper action and in
 * onDestroy.
 */
package com.caldatra.spirit.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.WallpagerVerticalRes
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.SPUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightWallVerticalListViewAdapter
import com.caldatra.spirit.databinding.ActivityWallpaperDetailBinding
import com.caldatra.spirit.okhttp.ApiHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import permission.PermissionCallback
import tip.MessageTipBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class LightWallpaperDetailActivity : BaseVBActivity<ActivityWallpaperDetailBinding>(R.layout.activity_wallpaper_detail) {
    /**
     * Read from the "id" intent extra and sent with every page request; it stays null when the
     * extra is absent.
     */
    private var itemId: String? = null
    private var context: Context? = null
    private val tag: String = LightWallpaperDetailActivity::class.java.simpleName
    /**
     * MediaStore entry inserted by the most recent set-wallpaper action; it is deleted before the
     * next insert and again in onDestroy.
     */
    private var imageUri: Uri? = null

    private val adapter: LightWallVerticalListViewAdapter =
        LightWallVerticalListViewAdapter()
    /**
     * 1 marks the first request and any other value marks load-more, which appends rows and
     * finishes the refresh layout's load-more. Load-more adds 10 each time, so the pages requested
     * are 1, 11, 21 and so on.
     */
    private var page =1

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        context = this
        // Must be set before loadPage below, because loadPage sends itemId with the request.
        itemId = intent.getStringExtra("id")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemViewCacheSize(9999)
        loadPage(page)
        // Only a stored "0" selects the first label; any other value, including the empty default
        // when nothing is stored yet, selects the second label and makes the dialog use the img
        // URL.
        if (SPUtil.get("imageType", "") == "0") {
            binding.imageTypeButton.text = "切换高清"
        } else {
            binding.imageTypeButton.text = "切换默认"
        }

        binding.imageTypeButton.setOnClickListener {
            // Flips the preference between "0" and "1"; an empty stored value is treated like "1"
            // and becomes "0".
            if (SPUtil.get("imageType", "") == "0") {
                SPUtil.save("imageType", "1")
                binding.imageTypeButton.text = "切换默认"
            } else {
                SPUtil.save("imageType", "0")
                binding.imageTypeButton.text = "切换高清"
            }
            // Rebinds every row after the preference change; the dialog reads the preference again
            // each time it opens, so it needs no refresh.
            adapter.notifyDataSetChanged()
        }


        // Storage permission is requested on each click, before the dialog is shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The dialog opens only when all requested permissions are granted; a partial
                    // grant just shows the toast.
                    if (!all) {
                        ToastUitls.showShortToast(this@LightWallpaperDetailActivity, "图片操作需要读写权限")
                    } else {
                        // 显示壁纸操作对话框
                        showWallpaperDialog(this@LightWallpaperDetailActivity.adapter.getItem(position))
                    }
                }

                // Denial keeps the base behaviour from super and then shows the same toast as a
                // partial grant.
                override fun onDenied(permissions: List<String>, all: Boolean) {
                    super.onDenied(permissions, all)
                    ToastUitls.showShortToast(this@LightWallpaperDetailActivity, "图片操作需要读写权限")
                }
            })
        }

        //上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // The next load-more request moves from page 1 to 11, then 21, and so on.
            page+=10
            loadPage(page)
        }
    }

    /**
     * Inflates dialog_tp into an alert dialog with a preview and two buttons. The two branches
     * differ only in which URL they use: thumb when "imageType" is "0", img otherwise. The first
     * button loads the full bitmap, inserts it into MediaStore and opens an ACTION_ATTACH_DATA
     * chooser. The second button writes the bitmap as a PNG on a worker thread and has it
     * media-scanned.
     */
    private fun showWallpaperDialog(bean: WallpagerVerticalRes.VerticalBean) {
        val dialogBuilder = MaterialAlertDialogBuilder(this).create()
        val dialogView = View.inflate(this, R.layout.dialog_tp, null)
        dialogBuilder.setView(dialogView)
        // The dialog is shown before its window attributes are changed at the end of this method,
        // so the width override applies to a window that already exists.
        dialogBuilder.show()
        val imageView = dialogView.findViewById<ImageView>(R.id.imageView)
        val button1 = dialogView.findViewById<MaterialButton>(R.id.button1)
        val button2 = dialogView.findViewById<MaterialButton>(R.id.button2)


        button1.text = "设置壁纸"
        button1.setBackgroundColor(resources.getColor(R.color.zts))
        button1.setTextColor(resources.getColor(R.color.white))
        button2.text = "保存图片"
        button2.setBackgroundColor(resources.getColor(R.color.zts))
        button2.setTextColor(resources.getColor(R.color.white))
        if (SPUtil.get("imageType", "") == "0") {
            // The preview first shows a 10% size thumbnail request, then the centre-cropped full
            // image.
            Glide.with(this).load(bean.thumb).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE)
                .into(imageView);

            // Closes the dialog and shows the loading dialog before the asynchronous Glide load;
            // both onResourceReady and onLoadFailed close the loading dialog again.
            button1.setOnClickListener {
                dialogBuilder.dismiss()
                showLoadingDialog(this)

                Glide.with(this).asBitmap().load(bean.thumb)
                    .into(object : BitmapResourceCallback<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            Transition: Transition<in Bitmap>?
                        ) {
                            try {
                                // Removes the previous chooser entry before inserting a new one;
                                // any exception is swallowed so a stale or already-removed Uri
                                // cannot stop the new insert.
                                imageUri?.let { contentResolver.delete(it, null, null) }
                            } catch (e: Exception) {
                            }
                            // insertImage can return null when the insert fails; the loading
                            // dialog is then closed and no chooser is started.
                            val inserted = MediaStore.Images.Media.insertImage(
                                    contentResolver,
                                    resource,
                                    "wall",
                                    null
                                )
                            if (inserted == null) {
                                dismissLoadingDialog()
                                return
                            }
                            // Kept so the next set-wallpaper action or onDestroy can delete this
                            // entry.
                            imageUri = Uri.parse(inserted)
                            // ACTION_ATTACH_DATA with an image/jpeg type and a "mimeType" extra
                            // lets the chooser list apps that accept attaching this image.
                            val intent = Intent(Intent.ACTION_ATTACH_DATA).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                setDataAndType(imageUri, "image/jpeg")
                                putExtra("mimeType", "image/jpeg")
                            }
                            startActivity(Intent.createChooser(intent, "设置壁纸"))
                            // The loading dialog closes as soon as the chooser is started, without
                            // waiting for the user's choice.
                            dismissLoadingDialog()
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            dismissLoadingDialog()
                        }
                    })
            }
            // The outer try only catches exceptions thrown while setting up the Glide request; the
            // file write runs later on its own thread and has its own try.
            button2.setOnClickListener { v1 ->
                dialogBuilder.dismiss()
                showLoadingDialog(this)
                try {
                    Glide.with(this).asBitmap().load(bean.thumb)
                        .into(object : BitmapResourceCallback<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                Transition: Transition<in Bitmap>?
                            ) {
                                // The PNG is written on a new thread instead of the Glide
                                // callback's thread.
                                Thread {
                                    try {
                                    // Target folder is the FileUtil directory plus "/壁纸/".
                                    val file = FileUtil.getDirName(context) + "/" + "壁纸"+"/"
                                    // A save at 14:05:09 gives "Image-14-05-09.png"; two saves
                                    // within the same second get the same name.
                                    val fileName = "Image-"+SimpleDateFormat("HH-mm-ss").format(Date())+".png"
                                    // SaveImage returns the full path, which is passed to the
                                    // scanner and shown in the success tip.
                                    val filePath: String = Utils.SaveImage(resource,file, fileName)
                                    // The success tip is shown from the scan callback, after the
                                    // scanner has produced a Uri, which is also broadcast for
                                    // indexing.
                                    MediaScannerConnection.scanFile(
                                        this@LightWallpaperDetailActivity, arrayOf(filePath), null
                                    ) { path: String?, uri: Uri? ->
                                        val mediaScanIntent =
                                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        mediaScanIntent.data = uri
                                        sendBroadcast(mediaScanIntent)

                                    MessageTipBuilder.create(
                                        (v1.context as Activity)
                                    )
                                        .setTitle("保存成功")
                                        .setMessage("已保存到$filePath")
                                        .setBackgroundColor(
                                            resources.getColor(R.color.success)
                                        )
                                        .show()

                                    }
                                    // Runs right after the scan has been started, without waiting
                                    // for the scan callback.
                                    dismissLoadingDialog()
                                    } catch (e: Exception) {
                                        // On failure the dismiss and toast are posted to the UI
                                        // thread, because this catch runs on the worker thread.
                                        runOnUiThread {
                                            dismissLoadingDialog()
                                            ToastUitls.showShortToast(context,"保存失败")
                                        }
                                    }
                                }.start()
                            }
                            // Glide could not produce a bitmap, so no file is written; the loading
                            // dialog is closed and the failure toast is shown.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                dismissLoadingDialog()
                                ToastUitls.showShortToast(context,"保存失败")
                            }
                        })
                } catch (e: Exception) {
                    // Handles exceptions thrown while starting the Glide request, with the same
                    // dismiss and toast as a load failure.
                    dismissLoadingDialog()
                    ToastUitls.showShortToast(context,"保存失败")
                }
            }
        }else{
            // Same flow as the thumb branch above, driven by bean.img for the preview and for both
            // buttons.
            Glide.with(this).load(bean.img).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE)
                .into(imageView);

            // Identical to the thumb set-wallpaper handler apart from the URL, including the
            // delete-then-insert of imageUri.
            button1.setOnClickListener {
                dialogBuilder.dismiss()
                showLoadingDialog(this)
                Glide.with(this).asBitmap().load(bean.img)
                    .into(object : BitmapResourceCallback<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            Transition: Transition<in Bitmap>?
                        ) {
                            try {
                                imageUri?.let { contentResolver.delete(it, null, null) }
                            } catch (e: Exception) {
                            }
                            // A null return means the insert failed; the loading dialog is then
                            // closed and no chooser is started.
                            val inserted = MediaStore.Images.Media.insertImage(
                                    contentResolver,
                                    resource,
                                    "wall",
                                    null
                                )
                            if (inserted == null) {
                                dismissLoadingDialog()
                                return
                            }
                            imageUri = Uri.parse(inserted)
                            val intent = Intent(Intent.ACTION_ATTACH_DATA).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                setDataAndType(imageUri, "image/jpeg")
                                putExtra("mimeType", "image/jpeg")
                            }
                            startActivity(Intent.createChooser(intent, "设置壁纸"))
                            dismissLoadingDialog()
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            dismissLoadingDialog()
                        }

                    })
            }
            // Identical to the thumb save handler apart from the URL, with the same file naming,
            // scan and error handling.
            button2.setOnClickListener { v1 ->
                dialogBuilder.dismiss()
                showLoadingDialog(this)
                try {

                    Glide.with(this).asBitmap().load(bean.img)
                        .into(object : BitmapResourceCallback<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                Transition: Transition<in Bitmap>?
                            ) {
                                Thread {
                                    try {
                                    val file = FileUtil.getDirName(context) + "/" + "壁纸"+"/"
                                    val fileName = "Image-"+SimpleDateFormat("HH-mm-ss").format(Date())+".png"
                                    val filePath: String = Utils.SaveImage(resource,file, fileName)
                                    MediaScannerConnection.scanFile(
                                        this@LightWallpaperDetailActivity, arrayOf(filePath), null
                                    ) { path: String?, uri: Uri? ->
                                        val mediaScanIntent =
                                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        mediaScanIntent.data = uri
                                        sendBroadcast(mediaScanIntent)
                                        // The success tip is built from the clicked button's
                                        // context, which is cast to Activity.
                                        MessageTipBuilder.create(
                                            (v1.context as Activity)
                                        )
                                            .setTitle("保存成功")
                                            .setMessage("已保存到$filePath")
                                            .setBackgroundColor(
                                                resources.getColor(R.color.success)
                                            )
                                            .show()
                                    }
                                    dismissLoadingDialog()
                                    } catch (e: Exception) {
                                        runOnUiThread {
                                            dismissLoadingDialog()
                                            ToastUitls.showShortToast(context,"保存失败")
                                        }
                                    }
                                }.start()
                            }
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                dismissLoadingDialog()
                                ToastUitls.showShortToast(context,"保存失败")
                            }
                        })
                } catch (e: Exception) {
                    dismissLoadingDialog()
                    ToastUitls.showShortToast(context,"保存失败")
                }
            }
        }
        val dialogWindow = dialogBuilder.window
        val lp = dialogWindow?.attributes
        // Integer division happens first: a 1080 px wide screen gives 1080 / 10 * 9 = 972, and
        // 1085 px also gives 108 * 9 = 972.
        lp?.width = resources.displayMetrics.widthPixels / 10 * 9
        dialogBuilder.window?.attributes = lp
    }

    /**
     * The parameter shadows the page field, so each response is handled against the page value it
     * was requested with. Work is subscribed on the io scheduler and observed on the main thread,
     * so onNext can touch the adapter and views. The Disposable is ignored in onSubscribe.
     */
    private fun loadPage(page: Int) {
        ApiHolder.wallpaperApi?.getLightwpVerticals(itemId, page)
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                // Errors close the loading dialog and, for a load-more request, finish the
                // load-more animation as failed.
                override fun onError(e: Throwable) {
                    if (page != 1){
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    dismissLoadingDialog()
                }

                override fun onComplete() {
                    // Normal completion only closes the loading dialog; the list was already
                    // updated in onNext.
                    dismissLoadingDialog()
                }

                // For any page other than 1, the load-more animation is finished here before
                // parsing, whether or not parsing then succeeds.
                override fun onNext(value: String) {
                    //关闭加载更多动画
                    if (page != 1){
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    LogUtils.d(tag, "res res next$value")
                    // Each nested node is serialised back to JSON and parsed again with its own
                    // TypeToken. The whole reply becomes a map, then its "res" node becomes a map,
                    // then "res"."vertical" becomes a list of VerticalBean. If "res" is missing,
                    // Gson turns it into null and indexing it throws, which ends up in the catch
                    // below.
                    try {
                        // 外层响应
                        val res = Gson().fromJson<HashMap<String?, Any?>>(
                            value,
                            object : TypeToken<HashMap<String?, Any?>?>() {}.type
                        )
                        // "res" 节点
                        val resdata =
                            Gson().fromJson<HashMap<String?, Any?>>(
                                Gson().toJson(
                                    res["res"]
                                ),
                                (object : TypeToken<HashMap<String?, Any?>?>() {}).type
                            )
                        // "vertical" 列表
                        val resdata1 =
                            Gson().fromJson<ArrayList<WallpagerVerticalRes.VerticalBean>>(
                                Gson().toJson(
                                    resdata["vertical"]
                                ), (object : TypeToken<ArrayList<WallpagerVerticalRes.VerticalBean?>?>() {}).type
                            )
                        // Page 1 replaces the whole list, while later pages append to it.
                        if (page == 1) {
                            adapter.setList(resdata1)
                        } else {
                            adapter.addData(resdata1)
                        }

                        LogUtils.d(tag, "res res " + resdata1.size)

                    } catch (e: Exception) {
                        // Parse failures are only logged and close the loading dialog; the adapter
                        // keeps its previous rows.
                        LogUtils.d(tag, "res res object" + e.message)
                        dismissLoadingDialog()
                    }

                }

            })
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            // The last inserted chooser image is removed from MediaStore when the activity is
            // destroyed; a failed delete is ignored.
            imageUri?.let { contentResolver.delete(it, null, null) }
         } catch (e: Exception) {
        }
    }

}
