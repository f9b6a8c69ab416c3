package app.track;

import app.camera.ScanGeometry;
import app.media.ScanResult2;

import app.detect.Detection;
import app.detect.Frame;

import app.reader.FallbackReader;

import android.graphics.PointF;
import android.os.Handler;

/**
 * Detects on every frame, with no latching, using the fallback image.
 */
public class ProcessedDetectionSender extends HandlerSender {
    public Detection lastResult;

    public ProcessedDetectionSender(Handler handler) {
        super(handler);
    }

    @Override
    public void onResult(Frame f, boolean isLandscape) {
        // Unlike the other senders, it does not stop after the first result.
        lastResult = detect(new FallbackReader(f.getFallbackImage()));
        if(lastResult != null && lastResult.getText() != null
                && !"".equals(lastResult.getText())) {
            sendMessage(0, toPayload(lastResult));
        }
    }

    public ScanResult2 toPayload(Detection result) {
        ScanResult2 text = new ScanResult2();
        text.setText(result.getText());
        // Uses the swapped mapping and marks the payload as flipped to match.
        PointF[] mappedPoints = ScanGeometry.mapPointsToScreenSwapped(result.getLandmarks());
        text.setPoint(ScanGeometry.averageAbsPoint(mappedPoints));
        text.setOrientation(ScanGeometry.getMeanAbsDistance(result.getLandmarks()));
        text.setFormat(result.getFormat());
        text.setScale(ScanGeometry.getAngle(mappedPoints));
        text.setFlipped(true);
        return text;
    }
}
