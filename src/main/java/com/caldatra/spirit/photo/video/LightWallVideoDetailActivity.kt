/*
 * Shows the videos of the category given by the "id" extra and loads them in pages into a list.
 * When an item is tapped and write-storage permission is fully granted, a dialog previews the
 * video in a WebView and offers share and save buttons. Sharing copies the video link to the
 * clipboard. Saving closes the dialog, shows a loading indicator and has Glide fetch downloadurl.
 * When that fetch is ready, an OkHttpDownloader download of view_video into a per-app folder
 * starts, with this activity as DownloadListener, and onProgress and onFailure then close the
 * indicator and report the result.
 */
package com.caldatra.spirit.photo.video

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.playback.DownloadListener
import app.playback.OkHttpDownloader
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.LightVideoDetailCategoryRes
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightWallVideoVerticalListViewAdapter
import com.caldatra.spirit.databinding.ActivityWallvideoDetailBinding
import com.caldatra.spirit.okhttp.ApiHolder
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.WebView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tip.MessageTipBuilder
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class LightWallVideoDetailActivity :
    BaseVBActivity<ActivityWallvideoDetailBinding>(R.layout.activity_wallvideo_detail),DownloadListener {

    private var videoId: String? = null
    private val tag = LightWallVideoDetailActivity::class.java.simpleName
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // This must be set before any save, because SaveVideoTarget and downloadVideo read it to
        // build the folder path and to show a toast.
        context = this@LightWallVideoDetailActivity
        // This is read before the first loadPage call, which sends videoId as the category to
        // fetch.
        videoId = intent.getStringExtra("id")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setItemViewCacheSize(9999)
        loadPage(page)
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            PermissionsUtils.getWriteStorage(this@LightWallVideoDetailActivity)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        ToastUitls.showShortToast(
                            this@LightWallVideoDetailActivity,
                            "图片操作需要读写权限"
                        )
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant is treated like a denial: the toast is shown and no
                        // dialog opens.
                        if (!all) {
                            ToastUitls.showShortToast(
                                this@LightWallVideoDetailActivity,
                                "图片操作需要读写权限"
                            )
                            return
                        }
                        val wallPagerBean: LightVideoDetailCategoryRes.VideoWp =
                            adapter.getItem(position)
                        showVideoDialog(wallPagerBean)
                    }

                })
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page value grows by 30 on each load-more, so requests go out with 1, 31, 61 and
            // so on, and loadPage treats every value other than 1 as a follow-up page.
            page += 30
            loadPage(page)
        }
    }

    private val adapter: LightWallVideoVerticalListViewAdapter =
        LightWallVideoVerticalListViewAdapter()
    /**
     * Starts at 1, which loadPage treats as the first page, the one that replaces the list.
     */
    private var page = 1
    private fun loadPage(pageNumber:Int){
        ApiHolder.aibizhiApi?.getCategoryWallpapers(videoId,pageNumber)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    // Only follow-up pages come from a load-more gesture, so only they end the
                    // load-more state. This runs before parsing, so a parse failure still ends it.
                    if(pageNumber!=1){
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    LogUtils.d(tag, "res res next"+t)
                    try {
                        // The reply is unpacked in three Gson round trips: first the top-level
                        // map, then its "res" map, then the "videowp" array as a typed VideoWp
                        // list.
                        var dataMap: HashMap<String, Any> =
                            Gson().fromJson(t, object : TypeToken<HashMap<String?, Any?>?>() {}.type)
                        var detailDataMap: HashMap<String, Any> =
                            Gson().fromJson(Gson().toJson(dataMap["res"]),
                                object : TypeToken<HashMap<String?, Any?>?>() {}.type)
                        val list: ArrayList<LightVideoDetailCategoryRes.VideoWp> =
                            Gson().fromJson(Gson().toJson(detailDataMap["videowp"])
                                , object : TypeToken<ArrayList<LightVideoDetailCategoryRes.VideoWp?>?>() {}.type)
                        // Page 1 replaces the adapter contents, and later pages are appended after
                        // them.
                        if(pageNumber==1){
                            adapter.setList(list)
                        }else{
                            adapter.addData(list)
                        }
                        LogUtils.d(tag, "res res " + list.size)
                    }catch (e:Exception){
                        LogUtils.d(tag, "res res object" + e.message)
                        dismissLoadingDialog()
                    }


                }

                override fun onError(e: Throwable) {
                    // This matches onNext, so a failed follow-up request also ends the load-more
                    // state.
                    if(pageNumber!=1){
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    dismissLoadingDialog()
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })

    }

    private var videoUri: Uri? = null

    /**
     * 视频弹窗
     */
    private fun showVideoDialog(wp: LightVideoDetailCategoryRes.VideoWp) {
        val alertDialog = MaterialAlertDialogBuilder(this).create()
        var dialog_video_tp: Int = R.layout.dialog_video_tp
        val view = View.inflate(this, dialog_video_tp, null)
        alertDialog.setView(view)
        alertDialog.show()
        val videoView: WebView = view.findViewById(R.id.videoView)
        val videoLink: MaterialButton = view.findViewById(R.id.button1)
        val saveVideo: MaterialButton = view.findViewById(R.id.button2)
        videoLink.text = "分享视频"
        videoLink.setBackgroundColor(getResources().getColor(R.color.zts))
        videoLink.setTextColor(getResources().getColor(R.color.white))
        saveVideo.text = "保存视频"
        saveVideo.setBackgroundColor(getResources().getColor(R.color.zts))
        saveVideo.setTextColor(getResources().getColor(R.color.white))
        // The WebView previews view_video, the same link that sharing copies and the downloader
        // fetches.
        videoView.loadUrl(wp.view_video)
        videoLink.setOnClickListener { view -> copyVideoLink(alertDialog,this,wp,view)
        }
        saveVideo.setOnClickListener { view -> downloadVideo(
            alertDialog,
            this,
            wp,
            view
        ) }

        val window: Window? = alertDialog.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        if (params != null) {
            val width: Int = getResources().displayMetrics.widthPixels
            // The division happens before the multiplication, so the width is truncated first: a
            // 1080-pixel screen gives 108 * 9 = 972, and a 1085-pixel screen gives the same 972.
            params.width = width / 10 * 9
        }
        // This runs after show(), so it resizes a dialog that is already on screen.
        alertDialog.window?.attributes = params

    }
    /**
     * SaveVideoTarget reads this through its activity reference, so one downloader serves every
     * save made from this screen.
     */
    private var downloader = OkHttpDownloader()
    /**
     * This is the Glide target used by downloadVideo. It keeps the activity and the item so that,
     * once the downloadurl fetch is ready, it can start the view_video download with the activity
     * as listener.
     */
    class SaveVideoTarget(
        private val activity: LightWallVideoDetailActivity,
        private val wp: LightVideoDetailCategoryRes.VideoWp
    ) :
        SimpleTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val DIR_PICTURE = FileUtil.getExternalStorageDir() + File.separator + FileUtil.getDirName(activity.context) + "/视频壁纸/"
            if (!FileUtil.isExistFile(DIR_PICTURE)) {
                FileUtil.makeDir(DIR_PICTURE)
            }
            // The current time is appended to the item name so that repeated saves of one item get
            // separate files; for example, name "sea" at time 123 gives "sea123.mp4" in the
            // folder.
            val captureImageFile = DIR_PICTURE + wp.name + System.currentTimeMillis()+ ".mp4"
            activity.downloader.download(wp.view_video,File(captureImageFile),activity)
        }


    }

    override fun onProgress(
        call: Call,
        response: Response,
        currentBytes: Long,
        totalBytes: Long,
        progress: Long
    ) {
        // Progress from 0 to 99 is ignored, so the success message is shown only at 100 and above,
        // or on each step when the size is unknown and the progress negative.
        if (progress in 0..99) {
            return
        }
        // This is reached at 100 and above, or at negative progress, and closes the indicator that
        // downloadVideo showed.
        dismissLoadingDialog()
        // It is built with the same expression as in SaveVideoTarget, so the message names the
        // folder the file was written to.
        val DIR_PICTURE = FileUtil.getExternalStorageDir() + File.separator + FileUtil.getDirName(
            context
        ) + "/视频壁纸/"
        MessageTipBuilder.create(this)
            .setTitle("保存成功")
            .setText("已保存到" + DIR_PICTURE)
            .setBackgroundColor(resources.getColor(R.color.success))
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Deletes the content entry at videoUri when one is set. Any exception from the
            // resolver is swallowed, so teardown carries on.
            if (videoUri!=null){
                contentResolver.delete(videoUri!!, null, null)
            }
        }catch (e:Exception){

        }
    }

    /**
     * The downloader calls this when the transfer fails, and it closes the indicator shown by
     * downloadVideo.
     */
    override fun onFailure(call: Call, e: IOException) {
        ToastUtils.showShort("下载失败")
        dismissLoadingDialog()
    }

    /**
     * This is null until initParams assigns it. The companion functions and SaveVideoTarget read
     * it through activity.context.
     */
    private var context: Context? = null

    companion object{
        /**
         * Closes the preview dialog first, then shows the loading indicator that onProgress or
         * onFailure later dismiss.
         */
        private fun downloadVideo(alertDialog: AlertDialog, activity: LightWallVideoDetailActivity, wp: LightVideoDetailCategoryRes.VideoWp,view: View ) {
            alertDialog.dismiss()
            activity.showLoadingDialog(activity)
            try {
                Glide.with(activity)
                    .downloadOnly()
                    .load(wp.downloadurl)
                    .into(SaveVideoTarget(activity,wp))
            } catch (e: Exception) {
                // Only exceptions thrown while building or starting the Glide request end up here.
                activity.dismissLoadingDialog()
                ToastUitls.showShortToast(activity.context, "保存失败")
            }
        }

        /**
         * Closes the dialog, puts the item's view_video link on the clipboard as plain text under
         * the label "clipboard", and confirms with a success tip.
         */
        private fun copyVideoLink(alertDialog: AlertDialog, activity: LightWallVideoDetailActivity, wp: LightVideoDetailCategoryRes.VideoWp,view: View ) {
            alertDialog.dismiss()
            //获取剪贴板管理器：
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("clipboard", wp.view_video)
            cm.setPrimaryClip(mClipData)
            MessageTipBuilder.create(activity)
                .setTitle("复制成功")
                .setText("链接已成功复制到剪切板")
                .setBackgroundColor(activity.resources.getColor(com.caldatra.base.R.color.success))
                .show()
        }
    }

}
