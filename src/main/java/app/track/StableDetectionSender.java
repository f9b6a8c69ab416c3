/*
 * Adds zoom control after the parent's handling, for results with at least three points and no
 * text. It posts the mapped points as type 3 and, at most every 500 ms, adjusts the static
 * ScanConfig.zoom and posts its value as type 2 text.
 */
package app.track;

import app.camera.ScanGeometry;
import app.media.ScanConfig;

import app.decode.Frame;
import com.google.zxing.ResultPoint;

import android.os.Handler;

public class StableDetectionSender extends DetectionImageSender {
    public long lastUpdateTime = 0;
    public int lastCount = 0;

    public StableDetectionSender(Handler handler) {
        super(handler);
    }

    @Override
    public void onResult(Frame f, boolean isLandscape) {
        super.onResult(f, isLandscape);
        if(lastResult == null) return;
        if(lastResult != null && lastResult.getText() != null) return;

        ResultPoint[] lms = lastResult.getResultPoints();
        if(lms == null || lms.length < 3) return;

        int count = ScanGeometry.getCenterDistance(lms);
        if(lms.length >= 3) {
            sendMessage(3, ScanGeometry.mapPointsToScreen(lms));
        }

        long now = System.currentTimeMillis();
        if(now - lastUpdateTime < 500) return;
        // Example with lastCount 100: a count below 80 resets zoom to 0; otherwise, if
        // getMaxCount() is 300, a count below 200 adds 0.07. Because lastCount starts at 0, the
        // first update can only add zoom.
        if(count < lastCount * 0.8f) {
            ScanConfig.zoom = 0.0f;
        } else if(count < ScanConfig.listener.getMaxCount() / 3 * 2) {
            ScanConfig.zoom += 0.07;
        }
        lastUpdateTime = System.currentTimeMillis();
        lastCount = count;
        sendMessage(2, ScanConfig.zoom + "");
    }
}
