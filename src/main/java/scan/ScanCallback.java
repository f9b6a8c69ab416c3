/*
 * A mutable holder for scan geometry that other scanning code sets and reads. It computes nothing
 * except the maximum code size. Setting a new frame ratio drops the cached crop rectangle, so the
 * crop has to be worked out again for the new frame.
 */
package scan;

import android.graphics.Rect;
import android.graphics.RectF;

// Geometry of the running scan: view and preview sizes, the scan frame and its crop in frame pixels.
public class ScanCallback {

    private Rect cropRect;
    private RectF scanFrameRatio;
    private int screenWidth;
    private int screenHeight;
    private int previewWidth;
    private int previewHeight;
    private int marginWidth;
    private int marginHeight;

    public Rect getCropRect() {
        return cropRect;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    /** The scan frame as fractions (0..1) of the view; null while no frame is set. */
    public RectF getScanFrameRatio() {
        return scanFrameRatio;
    }

    public void setScanFrameRatio(RectF scanFrameRatio) {
        this.scanFrameRatio = scanFrameRatio;
        // Clearing the crop here stops a crop worked out for the previous frame from being reused
        // with the new one.
        cropRect = null;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    /** The preview's overflow beyond the view (it is centred, so half lies on each side). */
    public int getMarginWidth() {
        return marginWidth;
    }

    public int getMarginHeight() {
        return marginHeight;
    }

    public void setMargin(int width, int height) {
        marginWidth = width;
        marginHeight = height;
    }

    /** The largest code size in pixels the scan frame holds: its shorter side on screen. */
    public int getMaxCount() {
        if (scanFrameRatio == null) {
            return 0;
        }
        // Both sides are measured in screen pixels and the cast truncates. For example, a 0.6 by
        // 0.4 frame on a 1080 by 1920 screen gives min(648, 768) = 648.
        return (int) Math.min(scanFrameRatio.width() * screenWidth, scanFrameRatio.height() * screenHeight);
    }
}
