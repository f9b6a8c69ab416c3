/*
 * setPreviewSize records the view size and opens the camera whose lens faces the chosen way. Once
 * the camera is open, a capture session streams YUV frames into an ImageReader, whose listener
 * converts each one through CameraUtils.acquireNv21 and calls onPreviewFrame. switchCamera flips
 * the facing and runs release and setup again, while stopPreview only releases. The camera,
 * session and reader are held in fields so releaseCamera can close them together.
 */
package camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.util.Size
import android.view.Surface
import app.camera.CameraUtils

// The camera2 preview loader: frames come from an ImageReader in YUV and go to the listener as NV21.
class Camera2Loader(private val activity: Activity) : CameraPreview() {

    private val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Back lens until switchCamera flips it.
     */
    private var cameraFacing = CameraCharacteristics.LENS_FACING_BACK
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var viewWidth = 0
    private var viewHeight = 0

    override fun setPreviewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        setUpCamera()
    }

    override fun stopPreview() {
        releaseCamera()
    }

    override fun switchCamera() {
        cameraFacing = if (cameraFacing == CameraCharacteristics.LENS_FACING_BACK) {
            CameraCharacteristics.LENS_FACING_FRONT
        } else {
            CameraCharacteristics.LENS_FACING_BACK
        }
        releaseCamera()
        setUpCamera()
    }

    override val orientation: Int
        get() {
            val degrees = when (activity.windowManager.defaultDisplay.rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            val id = cameraId() ?: return 0
            val sensor = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            // Front lenses mirror, so the display rotation is added; back lenses subtract it, with
            // +360 keeping the result non-negative. A back sensor at 90 on a display turned 90
            // gives 0, and a front sensor at 270 turned 90 also gives 0.
            return if (isFrontCamera) (sensor + degrees) % 360 else (sensor - degrees + 360) % 360
        }

    override val isFrontCamera: Boolean
        get() = cameraFacing == CameraCharacteristics.LENS_FACING_FRONT

    /**
     * First id whose lens faces the chosen way, or null when the device has none.
     */
    private fun cameraId(): String? = cameraManager.cameraIdList.firstOrNull {
        cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == cameraFacing
    }

    @SuppressLint("MissingPermission")
    private fun setUpCamera() {
        // With no matching lens, the method returns quietly and no frames ever arrive.
        val id = cameraId() ?: return
        try {
            // A null handler delivers these callbacks on the calling thread's looper, so the
            // caller needs one, such as the main thread. Camera permission must already be
            // granted; the lint check is suppressed here.
            cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    startCaptureSession(id)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                }
            }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The smallest YUV size that still covers the view, else the largest the camera has. */
    private fun previewSize(id: String): Size {
        val sizes = cameraManager.getCameraCharacteristics(id)
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.YUV_420_888)
        // Without size data, the view's sides are swapped, each at least 1, to match the filter
        // below, which takes width as the long side.
        if (sizes.isNullOrEmpty()) return Size(viewHeight.coerceAtLeast(1), viewWidth.coerceAtLeast(1))
        val longSide = maxOf(viewWidth, viewHeight)
        val shortSide = minOf(viewWidth, viewHeight)
        // For a 1080x1920 view, 2560x1440 and 1920x1080 both cover 1920x1080, and 1920x1080 wins
        // by area; if none covers it, the largest is used.
        return sizes.filter { it.width >= longSide && it.height >= shortSide }
            .minByOrNull { it.width * it.height } ?: sizes.maxByOrNull { it.width * it.height }!!
    }

    private fun startCaptureSession(id: String) {
        val camera = cameraDevice ?: return
        val size = previewSize(id)
        // At most two images are held at once.
        val reader = ImageReader.newInstance(size.width, size.height, ImageFormat.YUV_420_888, 2)
        reader.setOnImageAvailableListener({ r ->
            val data = CameraUtils.acquireNv21(r)
            // Frames for which acquireNv21 returns null are skipped, as are all frames before a
            // listener is set.
            if (data != null) onPreviewFrame?.invoke(data, size.width, size.height)
        }, null)
        imageReader = reader
        try {
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // The camera may have been released while the session was configuring; in that
                    // case the session is not kept.
                    if (cameraDevice == null) return
                    captureSession = session
                    val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    request.addTarget(reader.surface)
                    session.setRepeatingRequest(request.build(), null, null)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                }
            }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releaseCamera() {
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }
}
