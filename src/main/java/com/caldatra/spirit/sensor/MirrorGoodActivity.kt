/*
 * Shows a live camera preview through a GPUImage view and mirrors the front camera. initParams
 * sets up the buttons and then asks for camera and storage permission. Only a full grant reaches
 * startCamera, which creates a Camera2Loader, forwards each preview frame to the view, sets the
 * rotation and starts continuous rendering. The shared camera field is used by the lifecycle
 * callbacks: onPause stops the preview and onResume sizes it to the view, waiting for layout if
 * needed.
 */
package com.caldatra.spirit.sensor

import android.opengl.GLSurfaceView
import android.view.View
import androidx.core.view.ViewCompat
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGoodMirrorBinding
import jp.co.cyberagent.android.gpuimage.util.Rotation
import permission.PermissionCallback
import camera.CameraPreview
import camera.Camera2Loader

class MirrorGoodActivity : BaseVBActivity<ActivityGoodMirrorBinding>(R.layout.activity_good_mirror){

    private val tag = MirrorGoodActivity::class.java.simpleName
    /**
     * Stays null until permission is granted and startCamera runs, so the lifecycle callbacks
     * reach it through safe calls.
     */
    private var camera: CameraPreview? = null

    override fun initParams() {
        initBackButton()
        initFavoriteButton()
        requestPermissions()
    }


    /**
     * Maps sensor degrees to a Rotation; anything other than exactly 90, 180 or 270 (for example
     * 0, 45 or -90) falls back to NORMAL.
     */
    private fun toRotation(rotation: Int): Rotation {
        return when (rotation) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
    }

    // The front camera is mirrored horizontally when upright and vertically when turned sideways
    private fun updateGpuRotation() {
        // The !! relies on startCamera having just assigned camera. For example, a front camera at
        // 270 gives ROTATION_270 with horizontal false and vertical true.
        val rotation = toRotation(camera!!.orientation)
        val isMirror = camera!!.isFrontCamera
        val horizontalMirror = isMirror && (rotation == Rotation.NORMAL || rotation == Rotation.ROTATION_180)
        val verticalMirror = isMirror && rotation != Rotation.NORMAL && rotation != Rotation.ROTATION_180
        binding.gpuImageView.gpuImage.setRotation(rotation, horizontalMirror, verticalMirror)
    }

    private fun requestPermissions() = PermissionsUtils.getCameraStorage(this).request(object : PermissionCallback {
        override fun onGranted(permissions: List<String>, isGranted: Boolean) {
            // A partial grant (isGranted false) gets the same toast as a denial, and the camera is
            // not started.
            if (isGranted) startCamera() else {
                ToastUitls.showShortToast(this@MirrorGoodActivity, "需要读写和拍照权限")
            }
        }

        override fun onDenied(permissions: List<String>, notAllGranted: Boolean) {
            super.onDenied(permissions, notAllGranted)
            ToastUitls.showShortToast(this@MirrorGoodActivity, "需要读写和拍照权限")
        }
    })

    private fun startCamera() {
        camera = Camera2Loader(this).apply {
            setOnPreviewFrameListener { data, width, height -> binding.gpuImageView.updatePreviewFrame(data, width, height) }
        }
        binding.gpuImageView.setRatio(0f)
        updateGpuRotation()
        // Continuous mode redraws every frame, so new preview data appears without explicit render
        // requests.
        binding.gpuImageView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        camera?.stopPreview()
    }

    override fun onResume() {
        super.onResume()
        // Before layout the view's width and height are 0. The listener removes itself on the
        // first layout, so the size is set only once per resume.
        if (!ViewCompat.isLaidOut(binding.gpuImageView) || binding.gpuImageView.isLayoutRequested) {
            binding.gpuImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    binding.gpuImageView.removeOnLayoutChangeListener(this)
                    camera?.setPreviewSize(binding.gpuImageView.width, binding.gpuImageView.height)
                }
            })
        } else camera?.setPreviewSize(binding.gpuImageView.width, binding.gpuImageView.height)
    }

}
