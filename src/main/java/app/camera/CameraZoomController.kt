/*
 * Maps touch gestures on a camera view to zoom changes. zoomLevel holds the running zoom for the
 * current drag: the first onZoom seeds it from ScanConfig.zoom, each move adds y/8000, and
 * onTouchUp resets it to 0 so the next drag reseeds. For example, with ScanConfig.zoom at 0.5 and
 * y of 800, the zoom becomes 0.6. The value passed to setZoom is clamped, but zoomLevel itself is
 * not.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Context
import app.media.ScanConfig
import app.media.ZoomTouchListener
import com.google.android.cameraview.BaseCameraView

object CameraZoomController {

    private var zoomLevel = 0f

    fun getZoomLevel(): Float {
        return zoomLevel
    }

    fun setZoomLevel(zoom: Float) {
        zoomLevel = zoom
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchZoom(view: BaseCameraView) {
        ScanConfig.zoom = 0f
        view.setOnTouchListener(ZoomGestureListener(view, view.context))
    }

    fun removeTouchListener(view: BaseCameraView) {
        view.setOnTouchListener(null)
    }

    private class ZoomGestureListener(
        private val view: BaseCameraView,
        context: Context
    ) : ZoomTouchListener(context) {

        override fun onDoubleTap() {
            view.setZoom(ScanConfig.zoom + 0.03f)
        }

        override fun onTouchUp() {
            setZoomLevel(0f)
        }

        // Vertical movement changes the zoom, clamped to the range [0, 1]
        override fun onZoom(x: Float, y: Float) {
            // 0 marks the start of a gesture, as set by onTouchUp.
            if (getZoomLevel() == 0f) {
                setZoomLevel(ScanConfig.zoom)
            }
            setZoomLevel(getZoomLevel() + y / 8000)
            view.setZoom(
                when {
                    getZoomLevel() > 1f -> 1f
                    getZoomLevel() < 0f -> 0f
                    else -> getZoomLevel()
                }
            )
        }
    }
}
