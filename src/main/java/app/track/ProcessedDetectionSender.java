/*
 * Decodes the frame's fallback image through a GlobalHistogramBinarizer on every call, with no
 * latch, so each frame overwrites lastResult and every non-empty decode sends a type 0 message.
 * The payload maps points with the swapped screen mapping and is marked as flipped.
 */
package app.track;

import app.camera.ScanGeometry;
import app.media.ScanResult2;

import com.google.zxing.Result;
import app.decode.Frame;

import com.google.zxing.common.GlobalHistogramBinarizer;

import android.graphics.PointF;
import android.os.Handler;

public class ProcessedDetectionSender extends HandlerSender {
    public Result lastResult;

    public ProcessedDetectionSender(Handler handler) {
        super(handler);
    }

    @Override
    public void onResult(Frame f, boolean isLandscape) {
        // Runs even after an earlier frame produced text.
        lastResult = detect(new GlobalHistogramBinarizer(f.getFallbackImage()));
        if(lastResult != null && lastResult.getText() != null
                && !"".equals(lastResult.getText())) {
            sendMessage(0, toPayload(lastResult));
        }
    }

    public ScanResult2 toPayload(Result result) {
        ScanResult2 text = new ScanResult2();
        text.setText(result.getText());
        PointF[] mappedPoints = ScanGeometry.mapPointsToScreenSwapped(result.getResultPoints());
        text.setPoint(ScanGeometry.averageAbsPoint(mappedPoints));
        text.setOrientation(ScanGeometry.getMeanAbsDistance(result.getResultPoints()));
        text.setFormat(result.getBarcodeFormat());
        text.setScale(ScanGeometry.getAngle(mappedPoints));
        text.setFlipped(true);
        return text;
    }
}
