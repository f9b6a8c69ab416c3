/*
 * Lets the user pick a GIF, splits it into frames and writes each frame as a PNG into a
 * time-stamped folder. Both buttons first request write storage permission. A granted pick opens
 * the system picker, and a granted save runs saveFrames. onActivityResult stores the first chosen
 * path in filePath and in pathText, and saveFrames later reads both. Decoding and writing run in
 * doInBackground, while onPostExecute dismisses the loading dialog, reports the result and shows a
 * link to the output folder.
 */
package com.caldatra.spirit.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BackgroundTask
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.gif.GifSplitter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGifBinding
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/GifActivity")
class GifActivity : BaseVBActivity<ActivityGifBinding>(R.layout.activity_gif) {

    /**
     * Request code passed to startActivityForResult by GifPickPermissionCallback and matched again
     * in onActivityResult.
     */
    val requestCode = 101
    /**
     * Configured once in initParams and reused for every pick.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Path of the first picked file. It stays empty until a pick succeeds and is read by
     * doInBackground.
     */
    private var filePath: String = ""

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // The picker is limited to GIF files and allows multiple selection, but only the first
        // selection is used later.
        pickIntent.type = "image/gif"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.pickButton.setOnClickListener { onPickClick(it) }
        binding.saveButton.setOnClickListener { onSaveClick(it) }
    }

    override fun onActivityResult(receivedCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(receivedCode, resultCode, intent)
        // Results for other request codes and cancelled picks are ignored, and filePath keeps its
        // previous value.
        if (receivedCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val paths = arrayListOf<String>()
                if (intent != null) {
                    // Several selections arrive in clipData and a single one in intent.data. Each
                    // URI is converted to a file path in pick order.
                    if (intent.clipData != null) {
                        val count = intent.clipData!!.itemCount
                        (0 until count).forEach {
                            val imgUri = intent.clipData!!.getItemAt(it).uri
                            paths.add(
                                FileUtil.convertUriToFilePath(
                                    this.applicationContext,
                                    imgUri
                                )
                            )
                        }
                    } else {
                        // 获得图片的uri
                        val imgUri = intent.data
                        paths.add(
                            FileUtil.convertUriToFilePath(
                                this.applicationContext,
                                imgUri
                            )
                        )
                    }
                    // Only the first path is kept. For example, picking three GIFs splits only the
                    // first one.
                    filePath = paths[0]
                    binding.imageView.visibility = View.VISIBLE
                    binding.pathText.text = paths[0]
                }
            }
        }
    }

    private fun saveFrames() {
        // The label is checked instead of filePath. onActivityResult sets both together.
        if (!TextUtils.isEmpty(binding.pathText.text.toString())) {
            showLoadingDialog(this)
            // Computed once, so every frame of this run and the success message share one folder,
            // for example .../Gif/14-05-09/.
            val time = SimpleDateFormat("HH-mm-ss").format(Date())
            object : BackgroundTask(this) {
                // Set on the worker when opening or decoding throws IOException, and read
                // afterwards by onPostExecute.
                private var failed = false

                override fun doInBackground() {
                    val splitter = GifSplitter()
                    try {
                        val stream = FileInputStream(filePath)
                        val frames = splitter.decoderGifToBitmaps(stream)
                        // Each frame's name is the GIF file name plus its index. For example,
                        // anim.gif yields anim.gif0.png, anim.gif1.png and so on.
                        frames.forEachIndexed { index: Int, _: Bitmap ->
                            val file = Utils.SaveImage(
                                frames[index],
                                FileUtil.getDirName(this@GifActivity) + "/Gif/$time/",
                                File(filePath).name + index + ".png")
                            // Each saved file is passed to the media scanner, and the returned URI
                            // is broadcast again for media listeners.
                            MediaScannerConnection.scanFile(
                                this@GifActivity, arrayOf(file), null
                            ) { path, uri ->
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                intent.data = uri
                                this@GifActivity.sendBroadcast(intent)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        failed = true
                    }
                }

                // Rebuilds the folder path from the captured time, so the message and the preview
                // link name the folder that doInBackground wrote to.
                override fun onPostExecute() {
                    val dir = FileUtil.getDirName(this@GifActivity) + "/Gif/$time/"
                    dismissLoadingDialog()
                    if (failed) {
                        MessageTipBuilder.create(this@GifActivity).setTitle("保存失败")
                            .setMessage("无法读取所选图片")
                            .setBackgroundColor(resources.getColor(R.color.error))
                            .show()
                        return
                    }
                    MessageTipBuilder.create(this@GifActivity).setTitle("保存成功")
                        .setMessage("已保存到$dir")
                        .setBackgroundColor(resources.getColor(R.color.success))
                        .show()
                    // The preview link appears only after a successful save.
                    if (binding.previewText == null) return
                    binding.previewText.visibility = View.VISIBLE
                    binding.previewText.text = "查看预览： 系统路径$dir"
                    binding.previewText.setOnClickListener {
                        FileUtil.openFolder(this@GifActivity, dir)
                    }
                }
            }.execute()
        } else {
            MessageTipBuilder.create(this).setTitle("温馨提示")
                .setMessage("请先选择图片")
                .setBackgroundColor(resources.getColor(R.color.error))
                .show()
        }
    }

    /**
     * 选择照片并显示
     */
    private fun onPickClick(view: View) {
        // Picking needs storage permission first. The picker opens from the callback only when
        // every requested permission is granted.
        PermissionsUtils.getWriteStorage(this).request(GifPickPermissionCallback(this))
    }

    /**
     * Uses the activity's shared picker intent and request code. A partial grant and a denial both
     * end in the same toast.
     */
    class GifPickPermissionCallback(private val activity: GifActivity) : PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
            if (isAllGranted) {
                activity.startActivityForResult(
                    activity.pickIntent,
                    activity.requestCode
                )
            } else {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            }
        }

        override fun onDenied(permissions: MutableList<String>, alwaysDenied: Boolean) {
            super.onDenied(permissions, alwaysDenied)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    private fun onSaveClick(view: View) {
        // Saving also goes through the permission request, and saveFrames runs only when
        // everything is granted.
        PermissionsUtils.getWriteStorage(this).request(GifSavePermissionCallback(this))
    }

    class GifSavePermissionCallback(private val activity: GifActivity) : PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
            if (isAllGranted) {
                activity.saveFrames()
            } else {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            }
        }

        override fun onDenied(permissions: MutableList<String>, alwaysDenied: Boolean) {
            super.onDenied(permissions, alwaysDenied)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }
}
