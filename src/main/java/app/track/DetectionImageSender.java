package app.track;

import app.camera.ScanGeometry;
import app.media.ScanResult2;

import app.detect.Detection;
import app.detect.Frame;

import android.graphics.PointF;
import android.os.Handler;

/**
 * Like DetectionSender, but it detects on f.getImage() and also sends the mapped landmarks.
 */
public class DetectionImageSender extends HandlerSender {
    public Detection lastResult;

    public DetectionImageSender(Handler handler) {
        super(handler);
    }

    @Override
    public void onResult(Frame f, boolean isLandscape) {
        // Stops after the first result with non-null text, even if that text is empty.
        if(lastResult != null && lastResult.getText() != null) return;

        lastResult = detect(f.getImage());
        if(lastResult != null && lastResult.getText() != null
                && !"".equals(lastResult.getText())) {
            // Type 3 (the points) is sent before type 0 (the payload) for the same detection.
            sendMessage(3, ScanGeometry.mapPointsToScreen(lastResult.getLandmarks()));
            sendMessage(0, toPayload(lastResult));
        }
    }

    public ScanResult2 toPayload(Detection result) {
        ScanResult2 text = new ScanResult2();
        text.setText(result.getText());
        PointF[] mappedPoints = ScanGeometry.mapPointsToScreen(result.getLandmarks());
        // Position and scale use the screen-mapped points, while orientation uses the raw
        // landmarks.
        text.setPoint(ScanGeometry.averageAbsPoint(mappedPoints));
        text.setOrientation(ScanGeometry.getMeanAbsDistance(result.getLandmarks()));
        text.setFormat(result.getFormat());
        text.setScale(ScanGeometry.getAngle(mappedPoints));
        return text;
    }
}
