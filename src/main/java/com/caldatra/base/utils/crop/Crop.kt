package com.caldatra.base.utils.crop

import android.app.Activity
import android.content.Intent

/** Starts the system picker for one image; the answer comes back to the activity as REQUEST_PICK. */
object Crop {
    const val REQUEST_PICK = 9162

    @JvmStatic
    fun pickImage(activity: Activity) {
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
    }
}
