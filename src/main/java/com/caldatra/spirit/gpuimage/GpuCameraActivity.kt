package com.caldatra.spirit.gpuimage

import android.net.Uri
import android.opengl.GLSurfaceView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMagicCameraFilterBinding
import com.hjq.permissions.OnPermissionCallback
import camera.Camera2Loader
import camera.CameraPreview
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools
import jp.co.cyberagent.android.gpuimage.util.Rotation
import tip.MessageTipBuilder
import util.UriPathHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 滤镜相机: the live camera through a filter picked from the filter list, saved as a PNG in the
 * pictures folder 滤镜相机.
 */
@Route(path = "/spirit/GpuCameraActivity")
class GpuCameraActivity : BaseVBActivity<ActivityMagicCameraFilterBinding>(R.layout.activity_magic_camera_filter) {

    private var cameraLoader: CameraPreview? = null
    private var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null
    private val filterTools = GPUImageFilterTools()

    private val filterListener = object : GPUImageFilterTools.OnGpuImageFilterChosenListener {
        override fun onGpuImageFilterChosenListener(filter: GPUImageFilter) {
            binding.gpuimage.setFilter(filter)
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(filter)
        }

        override fun onAdjust(percentage: Int) {
            filterAdjuster?.adjust(percentage)
            binding.gpuimage.requestRender()
        }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        binding.filterNameTv.setOnClickListener { filterTools.showDialog(this, filterListener, 0) }
        binding.switchCameraIv.setOnClickListener {
            cameraLoader?.switchCamera()
            updateRotation()
        }
        binding.saveIv.setOnClickListener { saveImage() }
        PermissionsUtils.getCameraStorage(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUitls.showShortToast(this@GpuCameraActivity, "需要读写和拍照权限")
                    return
                }
                startCamera()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                ToastUitls.showShortToast(this@GpuCameraActivity, "需要读写和拍照权限")
            }
        })
    }

    private fun startCamera() {
        cameraLoader = Camera2Loader(this).apply {
            setOnPreviewFrameListener { data, width, height -> binding.gpuimage.updatePreviewFrame(data, width, height) }
        }
        binding.gpuimage.setRatio(0.75f)
        binding.gpuimage.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
        updateRotation()
        binding.gpuimage.post { cameraLoader?.setPreviewSize(binding.gpuimage.width, binding.gpuimage.height) }
    }

    /** The front camera's picture is mirrored along the axis its rotation leaves horizontal. */
    private fun updateRotation() {
        val loader = cameraLoader ?: return
        val rotation = Rotation.fromInt(loader.orientation)
        val sideways = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270
        binding.gpuimage.gpuImage.setRotation(rotation, loader.isFrontCamera && !sideways, loader.isFrontCamera && sideways)
    }

    private fun saveImage() {
        val fileName = SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        binding.gpuimage.saveToPictures("滤镜相机", fileName, GPUImageView.OnPictureSavedListener { uri: Uri ->
            MessageTipBuilder.create(this)
                .setTitle("保存成功")
                .setMessage("已保存到" + UriPathHelper.getPath(this, uri))
                .setBackgroundColor(resources.getColor(R.color.success))
                .show()
        })
    }

    override fun onResume() {
        super.onResume()
        if (cameraLoader != null && binding.gpuimage.width > 0) {
            cameraLoader?.setPreviewSize(binding.gpuimage.width, binding.gpuimage.height)
        }
    }

    override fun onPause() {
        cameraLoader?.stopPreview()
        super.onPause()
    }

    override fun onDestroy() {
        filterTools.dismiss()
        super.onDestroy()
    }
}
