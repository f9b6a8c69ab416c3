/*
 * Checks for a front camera and asks for camera permission; only then does it open the camera and
 * start the preview in the mirror view. The activity's pause and post-resume are passed on to that
 * view.
 */
package com.caldatra.spirit.sensor

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMirrorBinding
import permission.PermissionCallback

/** Mirror: the front camera's preview, which the camera already shows mirrored. */
@Route(path = "/spirit/MirrorActivity")
class MirrorActivity : BaseVBActivity<ActivityMirrorBinding>(R.layout.activity_mirror) {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // When useFrontCamera returns false, the screen shows a toast and never asks for
        // permission.
        if (!binding.mirrorView.useFrontCamera()) {
            ToastUitls.showShortToast(this, "没有前置摄像头")
            return
        }
        PermissionsUtils.getCamera(this).request(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant does nothing, so the preview starts only when every requested
                // permission is granted.
                if (all) {
                    binding.mirrorView.openCamera()
                    binding.mirrorView.startPreview()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@MirrorActivity, "本操作需要相机权限")
            }
        })
    }

    override fun onPause() {
        binding.mirrorView.onPause()
        super.onPause()
    }

    override fun onPostResume() {
        // Runs after the activity has fully resumed and is the counterpart of the onPause hand-off
        // above.
        binding.mirrorView.onResume()
        super.onPostResume()
    }
}
