/*
 * Writes a bitmap delivered by Glide to a timestamped PNG in a fixed subfolder of the app
 * directory, on its own thread. It then requests a media scan of the saved path. The scan callback
 * rebroadcasts a scan intent for the resulting uri and shows a success tip over the activity that
 * owns the passed view. The activity's loading dialog is closed as soon as the scan has been
 * requested.
 */
package com.caldatra.spirit.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.view.View
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import tip.MessageTipBuilder
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.util.Date

class SaveImageTarget(private val activity: WallpaperVerticalActivity, private val view: View) :
    BitmapResourceCallback<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // One new thread per loaded bitmap keeps the save off Glide's main-thread callback.
        Thread {
            saveBitmapToFile(
                resource,
                activity, view
            )
        }.start()

    }

    companion object {

        fun saveBitmapToFile(
            bitmap: Bitmap,
            activity: WallpaperVerticalActivity,
            view: View,
        ) {

            val dir = FileUtil.getDirName(activity.context)
            // 图片名字（时间）
            val date = SimpleDateFormat("HH-mm-ss")
            val fileName = "Image-" + date.format(Date()) + ".png"
            val saveFileName = dir + "/壁纸/"
            val saveFilePath = Utils.SaveImage(bitmap, saveFileName, fileName)
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(saveFilePath), null
            ) { path, uri ->

                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                activity.sendBroadcast(intent)
                MessageTipBuilder.create((view.context as Activity)).setTitle("保存成功")
                    .setMessage("已保存到$saveFilePath")
                    .setBackgroundColor(activity.resources.getColor(R.color.success)).show()
            }

            // This runs after scanFile returns, not after its callback, so the dialog can close
            // before the success tip appears.
            activity.dismissLoadingDialog()
        }
    }
}
