/*
 * Shows a list of wallpaper albums fetched from a remote API and lets the user either set an album
 * cover as wallpaper or save it to storage. initParams requests the album JSON on an io thread,
 * unwraps res.album into AlbumBean items on the main thread and fills the adapter, and a tapped
 * item opens a two-button dialog. Both buttons load the cover as a Bitmap through Glide into one
 * of two nested targets. The wallpaper target inserts the bitmap into MediaStore and opens a
 * chooser, and the save target writes it to a file on a background thread and runs a media scan.
 * The activity keeps imageUri so that the next wallpaper request can remove the previously
 * inserted MediaStore entry.
 */
package com.caldatra.spirit.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AlbumWallListViewAdapter
import com.caldatra.base.bean.wall.AlbumWallPagerRes.AlbumBean
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWallpaperBinding
import com.caldatra.spirit.okhttp.ApiHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import tip.MessageTipBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PcWallpaperAlbumActivity :
    BaseVBActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {
    /**
     * Null until initParams assigns it; saveBitmap reads it to build the save directory.
     */
    var context: Context? = null
    private val tag = PcWallpaperAlbumActivity::class.java.simpleName
    private val adapter = AlbumWallListViewAdapter()
    /**
     * Holds the Uri of the last image inserted by WallpaperChooserTarget, which tries to delete it
     * before inserting the next one.
     */
    private var imageUri: Uri? = null

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        context = this
        // Keeps up to 9999 item views cached, so scrolled-off rows are reused without rebinding.
        mBinding.recyclerView.setItemViewCacheSize(9999)
        mBinding.recyclerView.setAdapter(adapter)
        // The loading dialog is dismissed in onComplete, in onError, or when parsing fails inside
        // onNext. If wallpaperApi is null, no request is made and none of these run.
        showLoadingDialog(this)
        val observableAlb = ApiHolder.wallpaperApi?.getAlbums()
        observableAlb?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(next: String) {
                    try {
                        // The body is parsed in three passes: the whole body into a map, then the
                        // "res" value re-serialized and parsed as a map, then "album"
                        // re-serialized into a list of AlbumBean. Re-serializing through toJson
                        // turns Gson's untyped nested maps into typed beans. A missing key leads
                        // to a null and an exception, which the catch below handles by only
                        // dismissing the dialog.
                        val map = Gson().fromJson<HashMap<String?, Any?>>(
                            next,
                            object : TypeToken<HashMap<String?, Any?>?>() {}.type
                        )
                        val res = Gson().fromJson<HashMap<String?, Any?>>(
                            Gson().toJson(map["res"]),
                            object : TypeToken<HashMap<String?, Any?>?>() {}.type
                        )
                        val data = Gson().fromJson<MutableList<AlbumBean>>(
                            Gson().toJson(res["album"]),
                            object : TypeToken<MutableList<AlbumBean>?>() {}.type
                        )
                        LogUtils.d(tag, "model model" + data.size)
                        // Replaces the adapter's whole contents with the parsed albums.
                        adapter.setList(data)
                    } catch (e: Exception) {
                        dismissLoadingDialog()
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })

        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val item = adapter.getItem(i)
            // Only a non-null item at the tapped position opens the dialog.
            if (item != null) {
                showSetWallpaperDialog(item)
            }
        }
    }


    @SuppressLint("InflateParams")
    private fun showSetWallpaperDialog(bean: AlbumBean) {
        val alertDialog = MaterialAlertDialogBuilder(this).create()
        val inflate = View.inflate(this, R.layout.dialog_tp_hor, null)
        alertDialog.setView(inflate)
        alertDialog.show()
        val image: ImageView = inflate.findViewById(R.id.imageView)
        val button1: MaterialButton = inflate.findViewById(R.id.button1)
        val button2: MaterialButton = inflate.findViewById(R.id.button2)
        button1.text = "设置壁纸"
        button1.setBackgroundColor(resources.getColor(R.color.zts))
        button1.setTextColor(resources.getColor(R.color.white))
        button2.text = "保存图片"
        button2.setBackgroundColor(resources.getColor(R.color.zts))
        button2.setTextColor(resources.getColor(R.color.white))
        // Shows a 10%-size thumbnail first while the full cover loads at immediate priority.
        Glide.with(this).load(bean.cover)
            .thumbnail(0.1f)
            .centerCrop()
            .priority(Priority.IMMEDIATE)
            .into(image)
        // The dialog is dismissed first, and the bitmap load then continues on its own and
        // finishes in WallpaperChooserTarget.
        button1.setOnClickListener {
            alertDialog.dismiss()
            Glide.with(this)
                .asBitmap()
                .load(bean.cover)
                .into(WallpaperChooserTarget(this))
        }
        button2.setOnClickListener {
            alertDialog.dismiss()
            // The try only covers starting the Glide request; errors inside SaveImageTarget's work
            // are not caught here.
            try {
                Glide.with(this)
                    .asBitmap()
                    .load(bean.cover)
                    .into(SaveImageTarget(this, it))
            } catch (_: Exception) {
            }
        }
        // Window attributes are set after show(), widening the dialog to the full screen width.
        val params = alertDialog.window?.attributes
        params?.width = (resources.displayMetrics.widthPixels)
        alertDialog.window?.attributes = params
    }

    private class WallpaperChooserTarget(private val activity: PcWallpaperAlbumActivity) :
        BitmapResourceCallback<Bitmap>() {
        override fun onResourceReady(
            bitmap: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            try {
                // Removes the previous inserted image; any failure, such as an entry already
                // removed, is ignored so a new insert still happens.
                if (activity.imageUri != null) {
                    activity.contentResolver.delete(activity.imageUri!!, null, null)
                }
            } catch (_: Exception) {
            }
            // insertImage returns the new entry as a string Uri or null; on null no chooser is
            // opened.
            val inserted = MediaStore.Images.Media.insertImage(
                activity.contentResolver,
                bitmap, "wall", null
            ) ?: return
            activity.imageUri = Uri.parse(inserted)
            // ACTION_ATTACH_DATA with an image type lets the user pick an app that can use the
            // image, such as a wallpaper setter.
            val intent = Intent(Intent.ACTION_ATTACH_DATA)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(activity.imageUri, "image/jpeg")
            intent.putExtra("mimeType", "image/jpeg")
            activity.startActivity(Intent.createChooser(intent, "设置壁纸"))
        }
    }

    private class SaveImageTarget(private val activity: PcWallpaperAlbumActivity, private val view: View) :
        BitmapResourceCallback<Bitmap>() {
        override fun onResourceReady(
            bitmap: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            // Writing the file runs on a new thread so the Glide callback returns quickly.
            Thread { saveBitmap(bitmap, activity, view) }.start()
        }

        @SuppressLint("SimpleDateFormat")
        private fun saveBitmap(bitmap: Bitmap, activity: PcWallpaperAlbumActivity, view: View) {
            val dir = FileUtil.getDirName(activity.context) + "/壁纸/"
            // The name uses only the time of day, so a save at 14:05:09 gives Image-14-05-09.png
            // on any date.
            val name = SimpleDateFormat("HH-mm-ss").format(Date())
            val s = Utils.SaveImage(bitmap, dir, "Image-$name.png")
            // Scanning the saved path makes the file visible to gallery apps. The callback then
            // broadcasts the resulting uri and shows a success tip, using the clicked button's
            // context as the Activity.
            MediaScannerConnection.scanFile(activity, arrayOf(s), null) { s1, uri ->
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                activity.sendBroadcast(intent) //这个广播的目的就是更新图库
                MessageTipBuilder
                    .create(view.context as Activity)
                    .setTitle("保存成功")
                    .setText("已保存到$s")
                    .setBackgroundColor(activity.resources.getColor(R.color.success))
                    .show()
            }
        }
    }
}
