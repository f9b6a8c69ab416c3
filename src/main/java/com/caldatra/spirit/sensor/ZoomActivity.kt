/*
 * Wires a seek bar to the zoom view's zoom level, then asks for camera permission. When everything
 * is granted, it opens the camera and starts the preview. Pause and post-resume are handed to the
 * view.
 */
package com.caldatra.spirit.sensor

import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityZoomBinding
import permission.PermissionCallback

/** Magnifier: the back camera's preview, zoomed in as far as the slider says. */
@Route(path = "/spirit/ZoomActivity")
class ZoomActivity : BaseVBActivity<ActivityZoomBinding>(R.layout.activity_zoom) {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Zoom is passed as a 0 to 1 fraction of the bar: progress 25 of max 100 gives
                // 0.25. fromUser is ignored, so changes made in code also zoom.
                binding.zoomView.setZoom(progress / seekBar.max.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        PermissionsUtils.getCamera(this).request(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // Only a full grant opens the camera; a partial grant leaves it closed.
                if (all) {
                    binding.zoomView.openCamera()
                    binding.zoomView.startPreview()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@ZoomActivity, "本操作需要相机权限")
            }
        })
    }

    override fun onPause() {
        // The view is paused before the activity itself pauses.
        binding.zoomView.onPause()
        super.onPause()
    }

    override fun onPostResume() {
        binding.zoomView.onResume()
        super.onPostResume()
    }
}
