/*
 * Base type for camera loaders: subclasses call onPreviewFrame for each frame, and a frame that
 * arrives before setOnPreviewFrameListener has no one to go to.
 */
package camera

// A camera that hands each preview frame (NV21 bytes, width, height) to its listener.
abstract class CameraPreview {

    protected var onPreviewFrame: ((ByteArray, Int, Int) -> Unit)? = null

    fun setOnPreviewFrameListener(listener: (ByteArray, Int, Int) -> Unit) {
        onPreviewFrame = listener
    }

    /** Opens the camera for a view of this size and starts the preview. */
    abstract fun setPreviewSize(width: Int, height: Int)

    abstract fun stopPreview()

    abstract fun switchCamera()

    /** Degrees the frames must turn to show upright on the display. */
    abstract val orientation: Int

    abstract val isFrontCamera: Boolean
}
