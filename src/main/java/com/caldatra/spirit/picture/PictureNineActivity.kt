/*
 * Turns one picked image into nine preview slices and can export them as JPEG files. The flow runs
 * in order: choose asks for storage permission and opens the picker, onActivityResult sends the
 * first picked file to UCrop with a square aspect, and the crop result is decoded and passed to
 * the slicer. sliceListener then fills the nine image views and keeps the slices in slicedBitmaps,
 * which save writes to a time-named folder on an IO thread. MediaScanListener and showSaveSuccess
 * report each saved file and the finished export back on the main thread.
 */
package com.caldatra.spirit.picture

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import io.reactivex.schedulers.Schedulers
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BitmapSlicer
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.NinePicBitmapSlicer
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.StatusBarUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureNineBinding
import com.yalantis.ucrop.UCrop
import io.reactivex.functions.Consumer
import permission.PermissionCallback
import io.reactivex.Observable
import tip.MessageTipBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Route(path = "/spirit/PictureNineActivity")
class PictureNineActivity : BaseVBActivity<ActivityPictureNineBinding>(R.layout.activity_picture_nine) {


    /**
     * The nine views are added in a fixed order, so slice i always lands in view i+1. The picker
     * intent is set to accept images only and to allow multiple selection.
     */
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.title_layout))
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        imageViews.add(findViewById(R.id.iv_image1))
        imageViews.add(findViewById(R.id.iv_image2))
        imageViews.add(findViewById(R.id.iv_image3))
        imageViews.add(findViewById(R.id.iv_image4))
        imageViews.add(findViewById(R.id.iv_image5))
        imageViews.add(findViewById(R.id.iv_image6))
        imageViews.add(findViewById(R.id.iv_image7))
        imageViews.add(findViewById(R.id.iv_image8))
        imageViews.add(findViewById(R.id.iv_image9))
    }

    /**
     * The picker opens only when the permission callback reports success, and it uses requestCode
     * 101 so onActivityResult can tell its result apart from the crop result.
     */
    fun choose(v: View?) {
        PermissionsUtils.getWriteStorage(this)
            .request(object : PermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    success: Boolean
                ) {
                    if (success) {
                        startActivityForResult(pickIntent, requestCode)
                    } else {
                        ToastUitls.showShortToast(this@PictureNineActivity, "图片操作需要读写权限")
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    nowGrant: Boolean
                ) {
                    super.onDenied(permissions, nowGrant)
                    ToastUitls.showShortToast(this@PictureNineActivity, "图片操作需要读写权限")
                }
            })
    }

    val requestCode = 101
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    private val slicer: BitmapSlicer = NinePicBitmapSlicer()
    private var sourceBitmap: Bitmap? = null
    private var slicedBitmaps: List<Bitmap>? = ArrayList()
    private val imageViews: MutableList<ImageView> = ArrayList()
    /**
     * This is the same list object as imageViews, not a copy, so filling imageViews in initParams
     * also fills this list.
     */
    private val previewViews: MutableList<ImageView> = imageViews

    /**
     * Handles two separate results from one method: the crop result starts slicing, and the picker
     * result starts the crop. A picker result never slices directly.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // 裁剪完成：解码结果图并切成九张
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The decoded bitmap is sampled against a 1024 by 1024 bound, which keeps memory use
            // down before nine more bitmaps are made from it.
            sourceBitmap = FileUtil.decodeSampleBitmapFromPath(
                UCrop.getOutput(data!!)?.path,
                1024,
                1024
            )
            slicer
                .setSrcBitmap(sourceBitmap)
                .registerListener(sliceListener)
                .slice()
            showLoadingDialog(this)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data!!)
        }
        // A single pick arrives in data.data and a multiple pick arrives in clipData. Both are
        // turned into file paths, but only the first path is cropped.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val strings = ArrayList<String>()
            if (data != null) {
                if (data.clipData == null) {
                    strings.add(
                        FileUtil.convertUriToFilePath(
                            applicationContext,
                            data.data
                        )
                    )
                } else {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val item = data.clipData!!.getItemAt(i)
                        strings.add(
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                item.uri
                            )
                        )
                    }
                }
            }

            // The 1f, 1f ratio forces a square crop, so the slicer always receives a square image.
            Utils.startUCrop(
                this,
                strings[0],
                1f,
                1f
            )
        }
    }

    /**
     * Files are written in the background. Each one is reported to MediaScanListener, and the
     * success dialog appears only after the stream completes.
     */
    fun save(view: View?) {
        // slicedBitmaps starts as an empty list, not null, so before any crop this check must
        // treat an empty list as "no image" too.
        if (slicedBitmaps.isNullOrEmpty()) {
            ToastUitls.showShortToast(
                this,
                "请选择图片"
            )
            return
        }
        showLoadingDialog(this)
        // The folder is named by time of day, for example 14-05-09. Saves made at the same clock
        // time on different days share a folder, but the millisecond prefix below keeps their file
        // names apart.
        val format = SimpleDateFormat("HH-mm-ss")
        val date = Date(System.currentTimeMillis())
        val s = format.format(date)
        val dirName =
            FileUtil.getDirName(this) + "/九宫格切图/" + s + "/"
        if (!FileUtil.isExistFile(dirName)) {
            FileUtil.makeDir(dirName)
        }
        val file = File(dirName)
        val fileName = "" + System.currentTimeMillis()
        val fileList = ArrayList<File>()
        if (!file.exists()) {
            file.mkdirs()
        }
        Observable.fromIterable(slicedBitmaps!!)
            .map<File> { bitmap ->
                var index: Int? = null
                // indexOf finds the bitmap's position in the list so that names run from _1 to _9.
                // An example name is 14-05-09 followed by the millisecond value, then _3.jpg.
                if (slicedBitmaps != null) {
                    index = slicedBitmaps?.indexOf(bitmap)
                }
                val filePath = FileUtil.getDirName(this) + "/九宫格切图/" + s + "/"
                val ImagePath = Utils.SaveImage(
                    bitmap,
                    filePath,
                    File(dirName).name + fileName + '_' + (if (index != null) index + 1 else index) + ".jpg"
                )
                // The file at the path returned by SaveImage is written again as a JPEG at quality
                // 100. The File for that path is what goes on to the subscriber.
                val fos = FileOutputStream(ImagePath)
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    fos
                )
                fos.close()
                File(ImagePath)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MediaScanListener<File>(fileList, this),
                Consumer<Throwable> {
                    ToastUitls.showShortToast(this, "导出失败")
                    it.printStackTrace()
                    dismissLoadingDialog()
                },
                { showSaveSuccess(this, dirName, fileList) })

    }

    private val sliceListener: BitmapSlicer.BitmapSliceListener =
        object : BitmapSlicer.BitmapSliceListener {
            override fun onSliceFailed() {
                ToastUitls.showShortToast(
                    this@PictureNineActivity,
                    "切片失败"
                )
                dismissLoadingDialog()
            }

            // The old previews are cleared and hidden before their bitmaps are recycled, so no
            // view is left pointing at a recycled bitmap. The loop runs over every preview view,
            // so desBitmaps must hold at least nine bitmaps.
            override fun onSliceSuccess(
                srcBitmap: Bitmap,
                desBitmaps: List<Bitmap>
            ) {
                // The source bitmap is no longer needed once it is sliced, so it is recycled and
                // also cleared from the slicer.
                srcBitmap.recycle()
                slicer.setSrcBitmap(null)
                val imageViews = imageViews
                run {
                    imageViews.forEach {
                        it.setImageBitmap(null)
                        it.visibility = View.GONE
                    }
                }
                if (slicedBitmaps != null) {
                    val simpleBitmaps = slicedBitmaps
                    run {
                        simpleBitmaps?.forEach {
                            it.recycle()
                        }
                    }
                }
                slicedBitmaps = null
                for (i in previewViews.indices) {
                    previewViews[i].setImageBitmap(desBitmaps[i])
                    previewViews[i].visibility = View.VISIBLE
                }
                slicedBitmaps = desBitmaps
                dismissLoadingDialog()
            }
        }

    /**
     * Runs on the main thread for each saved file. It adds the file to the list that save later
     * passes to showSaveSuccess and asks the media scanner to index the file.
     */
    class MediaScanListener<T>(
        private val fileList: ArrayList<File>,
        private val pictureNineActivity: PictureNineActivity
    ) : Consumer<File?> {
        fun addSavedFile(file: File?) {
            val uri = Uri.fromFile(file)
            fileList.add(file!!)
            // 通知图库更新
            val scannerIntent = Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri
            )
            pictureNineActivity.sendBroadcast(scannerIntent)
        }

        override fun accept(t: File?) {
            addSavedFile(t)
        }
    }

    companion object {
        /**
         * Runs once after every file is written. It closes the loading dialog, shows a success
         * tip, and turns the path label into a link that opens the folder. The label's tag holds
         * the list of saved files.
         */
        private fun showSaveSuccess(
            activity: PictureNineActivity,
            path: String,
            slices: ArrayList<File>
        ) {
            activity.dismissLoadingDialog()
            MessageTipBuilder.create(activity)
                .setTitle("保存成功")
                .setMessage("已保存到$path")
                .setBackgroundColor(activity.resources.getColor(R.color.success))
                .show()
            activity.binding.tvPath.visibility = View.VISIBLE
            activity.binding.tvPath.text = "查看预览： 系统路径$path"
            activity.binding.tvPath.setOnClickListener { v: View? ->
                FileUtil.openFolder(
                    activity,
                    path
                )
            }
            activity.binding.tvPath.tag = slices
        }
    }
}
