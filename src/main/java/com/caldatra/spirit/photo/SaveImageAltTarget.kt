/*
 * Saves a Glide-loaded bitmap as a PNG under the app directory, then asks the media scanner to
 * index it. The save runs on a new thread. When scanning ends, the callback rebroadcasts a scan
 * intent for the returned uri and shows a success tip with the path. The loading dialog is
 * dismissed right after the scan is requested, before that callback fires.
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

class SaveImageAltTarget(private val activity: WallpaperVerticalActivity, private val view: View) :
    BitmapResourceCallback<Bitmap?>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        // Moves encoding and file writing off the main thread that Glide delivers on.
        Thread { saveBitmapToFile(resource, activity, view) }.start()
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
            // Only the time of day goes into the name: at 14:05:09 this gives Image-14-05-09.png.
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
            activity.dismissLoadingDialog()
        }
    }
}
