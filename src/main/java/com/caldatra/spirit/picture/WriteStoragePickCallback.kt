/*
 * Opens the image picker after write-storage permission: when all permissions are granted it
 * starts the activity's pickIntent with its requestCode, which onActivityResult matches; on denial
 * or a partial grant it shows a toast.
 */
package com.caldatra.spirit.picture

import com.caldatra.base.utils.ToastUitls
import permission.PermissionCallback

class WriteStoragePickCallback(private val activity: PictureCompressActivity) : PermissionCallback {
    override fun onDenied(permissions: List<String>, neverAsk: Boolean) {
        super.onDenied(permissions, neverAsk)
        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (!allGranted) {
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            return
        }
        activity.startActivityForResult(activity.pickIntent, activity.requestCode)
    }
}
