/*
 * Runs a live camera preview through a GPUImage view, with a selectable filter, a hold-to-compare
 * button, front/back switching and saving the filtered frame as a PNG. initParams wires the
 * buttons and asks for camera and storage permission. Only when permission is granted does
 * initCamera create the loader, which pushes every preview frame into gpuImageView. onResume hands
 * the view's laid-out size to the loader. Filter choices flow through switchFilter, which keeps
 * currentFilter and filterAdjuster in step, and the compare touch swaps between noFilter and
 * currentFilter.
 */
package com.caldatra.spirit.gpuimage

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGpuCameraBinding

import java.text.SimpleDateFormat
import java.util.Date

import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools
import jp.co.cyberagent.android.gpuimage.util.Rotation

import tip.MessageTipBuilder
import camera.Camera2Loader
import camera.CameraPreview
import com.hjq.permissions.OnPermissionCallback
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import util.UriPathHelper

@Route(path = "/spirit/MagicCameraActivity")
class MagicCameraActivity : BaseVBActivity<ActivityGpuCameraBinding>(R.layout.activity_gpu_camera), View.OnClickListener {

    private var gpuImageView: GPUImageView? = null
    private var filterNameView: TextView? = null
    private var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null

    private lateinit var context: Context
    /**
     * Stays null until permission is granted, so every use is null-safe and camera buttons do
     * nothing before that.
     */
    private var cameraLoader: CameraPreview? = null

    private val tag = MagicCameraActivity::class.java.simpleName
    private val noFilter = GPUImageFilter()
    /**
     * Starts as noFilter, so choosing another plain GPUImageFilter keeps the current filter, while
     * any other filter class replaces it.
     */
    private var currentFilter: GPUImageFilter? = noFilter
    private val filterTools = GPUImageFilterTools()

    override fun initParams() {
        context = this
        initFavoriteButton()
        gpuImageView = findViewById(R.id.gpuimage)
        filterNameView = findViewById(R.id.filter_name_tv)
        filterNameView?.setOnClickListener(this)
        binding.compareIv.setOnTouchListener(touchListener)
        binding.closeIv.setOnClickListener(this)
        binding.saveIv.setOnClickListener(this)
        binding.switchCameraIv.setOnClickListener(this)

        requestPermissions()
    }

    private fun requestPermissions() = PermissionsUtils.getCameraStorage(this)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
                    // A callback with granted false, meaning only some permissions were given,
                    // shows the toast and never starts the camera.
                    if (!granted) {
                        ToastUitls.showShortToast(this@MagicCameraActivity, "需要读写和拍照权限")
                        return
                    }
                    initCamera()
                }

                override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {
                    super.onDenied(permissions, neverAsk)
                    ToastUitls.showShortToast(this@MagicCameraActivity, "需要读写和拍照权限")
                }
            })

    private fun initCamera() {
        cameraLoader = Camera2Loader(this).apply {
            // Each raw preview frame and its size go straight to the view for filtering and
            // drawing.
            setOnPreviewFrameListener { data, width, height -> gpuImageView?.updatePreviewFrame(data, width, height) }
        }
        // Fixes the view to an aspect ratio of 0.75 before the first frame is drawn.
        gpuImageView?.setRatio(0.75f)
        updateRotation()
        gpuImageView?.run {
            // Continuous rendering redraws each incoming frame without an explicit requestRender
            // call.
            setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
        }
    }

    private val filterListener = object : GPUImageFilterTools.OnGpuImageFilterChosenListener {
        override fun onGpuImageFilterChosenListener(gpuImageFilter: GPUImageFilter) {
            switchFilter(gpuImageFilter)
        }

        // The Int from the dialog goes to the adjuster of the current filter, then one redraw
        // shows the new value.
        override fun onAdjust(gpuImageFilter: Int) {
            if (null != filterAdjuster) {
                filterAdjuster?.adjust(gpuImageFilter)
            }
            gpuImageView?.requestRender()
        }
    }

    fun switchFilter(filter: GPUImageFilter?) {
        // && binds tighter than ||, so a filter is replaced when there is no current one, or when
        // the new one is non-null and of another class. Choosing the same class again keeps the
        // old instance and its adjusted values.
        if (currentFilter == null || filter != null && currentFilter?.javaClass != filter.javaClass) {
            currentFilter = filter
            gpuImageView?.setFilter(currentFilter)
            // A new adjuster is bound to the new filter, so later onAdjust calls change the filter
            // on screen.
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(currentFilter)
        }
    }

    private val saveListener = object : GPUImageView.OnPictureSavedListener {
        override fun onPictureSaved(uri: Uri) {
            // The saved Uri is turned into a path so the media scanner can index the new file as
            // an image.
            val path = UriPathHelper.getPath(this@MagicCameraActivity, uri)
            val paths = listOf(path).toTypedArray()
            val mimeTypes = listOf("image/*").toTypedArray()

            MediaScannerConnection.scanFile(
                    context,
                    paths,
                    mimeTypes
            ) { scanPath, scanUri ->
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                // The Uri the scanner returns is broadcast again, and the success tip shows the
                // path that was saved.
                intent.data = scanUri
                sendBroadcast(intent)
                MessageTipBuilder.create(this@MagicCameraActivity)
                        .setTitle("保存成功")
                        .setMessage("已保存到$path")
                        .setBackgroundColor(resources.getColor(R.color.success))
                        .show()
                // Closes the loading dialog opened in saveImage, only after the scan has finished.
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Maps degrees to Rotation. Any other value, including 0 or a value that is not a right angle,
     * gives NORMAL.
     */
    private fun toRotation(rotation: Int): Rotation {
        return when (rotation) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
    }

    private fun updateRotation() {
        cameraLoader?.apply {
            val rotation = toRotation(orientation)
            var flipHorizontal: Boolean
            var flipVertical: Boolean
            // The front camera preview is mirrored along the axis that matches its rotation
            if (isFrontCamera) {
                flipHorizontal = true
                flipVertical = false
                // Example: a front camera at 270 degrees gets a vertical flip, while at 0 or 180
                // degrees it gets a horizontal flip.
                if (rotation != Rotation.NORMAL && rotation != Rotation.ROTATION_180) {
                    flipHorizontal = false
                    flipVertical = true
                }
            } else {
                flipHorizontal = false
                flipVertical = false
            }
            // Applies rotation and mirroring to the GPU renderer, so frames are turned as they are
            // drawn.
            gpuImageView?.gpuImage?.setRotation(rotation, flipHorizontal, flipVertical)
        }
    }

    private fun saveImage() {
        // The name holds only the clock time, for example 14:05:09 gives "14-05-09.png".
        val timeFormat = SimpleDateFormat("HH-mm-ss")
        val curTime = timeFormat.format(Date())
        val filePath = "${FileUtil.getDirName(context)}/魔法相机/"
        val fileName = "$curTime.png"
        // The dialog stays up until saveListener finishes the media scan.
        showLoadingDialog(this)
        gpuImageView?.run {
            saveToPictures(filePath, fileName, saveListener)
        }
    }

    companion object {
        // Shows the unfiltered preview while the compare button is held down
        private fun onCompareTouch(activity: MagicCameraActivity, view: View, event: MotionEvent): Boolean {
            // Returns true for every event, so the view keeps receiving the gesture and gets
            // ACTION_UP after ACTION_DOWN.
            when (view.id) {
                R.id.compare_iv -> {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            activity.gpuImageView?.setFilter(activity.noFilter)
                        }
                        MotionEvent.ACTION_UP -> {
                            activity.gpuImageView?.setFilter(activity.currentFilter)
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * Lets the static handler reach this activity's view and filters.
     */
    private val touchListener = View.OnTouchListener { view, event -> onCompareTouch(this@MagicCameraActivity, view, event) }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.filter_name_tv -> run { filterTools.showDialog(this, filterListener, 1) }
            R.id.close_iv -> run { finish() }
            R.id.save_iv -> run { saveImage() }
            R.id.switch_camera_iv -> run {
                gpuImageView?.run {
                    // The held image is cleared before the loader switches. updateRotation then
                    // recomputes mirroring, because front and back cameras differ.
                    gpuImage?.deleteImage()
                }
                cameraLoader?.switchCamera()
                updateRotation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the filter dialog so it does not outlive the activity.
        filterTools.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Camera frames stop while paused, and onResume passes the view size to the loader again.
        cameraLoader?.stopPreview()
    }

    override fun onResume() {
        super.onResume()
        gpuImageView?.run {
            // If the view is already laid out with no layout pending, its width and height can be
            // used now. Otherwise this waits for the next layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                cameraLoader?.setPreviewSize(width, height)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        // Removes itself so it runs once per resume. width and height resolve to
                        // gpuImageView through the run receiver.
                        gpuImageView?.removeOnLayoutChangeListener(this)
                        cameraLoader?.setPreviewSize(width, height)
                    }
                })
            }
        }
    }
}
