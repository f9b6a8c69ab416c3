/*
 * Inserts a loaded bitmap into MediaStore and offers it through a chooser for ACTION_ATTACH_DATA,
 * so another app can apply it as wallpaper. The activity's wallpaperUri holds the last inserted
 * image, which each new call tries to delete before inserting.
 */
package com.caldatra.spirit.photo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition

class SetWallpaperTarget(private val activity: WallpaperVerticalActivity) :
    BitmapResourceCallback<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        try {
            if (activity.wallpaperUri != null) activity.contentResolver.delete(
                activity.wallpaperUri!!, null, null
            )
        } catch (e: java.lang.Exception) {
        }
        val inserted = MediaStore.Images.Media.insertImage(
            activity.contentResolver, resource, "wall", null
        )
        // insertImage returns null when the insert fails; the uri is then cleared and the dialog
        // closed without opening a chooser.
        if (inserted == null) {
            activity.wallpaperUri = null
            activity.dismissLoadingDialog()
            return
        }
        activity.wallpaperUri = Uri.parse(inserted)
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setDataAndType(activity.wallpaperUri, "image/jpeg")
        intent.putExtra("mimeType", "image/jpeg")
        activity.startActivity(Intent.createChooser(intent, "设置壁纸"))
        activity.dismissLoadingDialog()

    }

    /**
     * A failed load also closes the loading dialog, since onResourceReady is then never called.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        activity.dismissLoadingDialog()
    }
}
