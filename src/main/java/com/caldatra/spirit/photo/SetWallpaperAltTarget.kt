/*
 * Turns a loaded bitmap into a MediaStore image and opens the system chooser for
 * ACTION_ATTACH_DATA, so the user can pick an app that sets it as wallpaper. The uri is kept on
 * the activity so that the next call deletes the previous image first.
 */
package com.caldatra.spirit.photo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition

class SetWallpaperAltTarget(private val activity: WallpaperVerticalActivity) :
    BitmapResourceCallback<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

        try {
            // Any failure deleting the old entry is ignored, so the new insert still goes ahead.
            if (activity.wallpaperUri != null) activity.contentResolver.delete(
                activity.wallpaperUri!!, null, null
            )
        } catch (e: java.lang.Exception) {
        }
        activity.wallpaperUri = Uri.parse(
            MediaStore.Images.Media.insertImage(
                activity.contentResolver, resource, "wall", null
            )
        )
        val intent = Intent(Intent.ACTION_ATTACH_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setDataAndType(activity.wallpaperUri, "image/jpeg")
        intent.putExtra("mimeType", "image/jpeg")
        activity.startActivity(Intent.createChooser(intent, "设置壁纸"))
        activity.dismissLoadingDialog()



    }

    /**
     * Closes the loading dialog when the bitmap fails to load as well.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        activity.dismissLoadingDialog()
    }

}
