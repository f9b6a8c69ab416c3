/*
 * Decodes frames until one yields a result with text, then holds it in lastResult and skips every
 * later frame. A non-empty decode is posted as message type 0 carrying a ScanResult2 from
 * toPayload.
 */
package app.track;

import app.camera.ScanGeometry;
import app.media.ScanResult2;

import com.google.zxing.Result;
import app.decode.Frame;

import android.graphics.PointF;
import android.os.Handler;

public class DetectionSender extends HandlerSender {
    public Result lastResult;

    public DetectionSender(Handler handler) {
        super(handler);
    }

    @Override
    public void onResult(Frame f, boolean isLandscape) {
        if(lastResult != null && lastResult.getText() != null) return;

        lastResult = detect(f.getImage());
        // A decode with null text leaves the latch open for the next frame; empty text closes it
        // without sending anything.
        if(lastResult != null && lastResult.getText() != null
                && !"".equals(lastResult.getText())) {
            sendMessage(0, toPayload(lastResult));
        }
    }

    public ScanResult2 toPayload(Result result) {
        ScanResult2 text = new ScanResult2();
        text.setText(result.getText());
        PointF[] mappedPoints = ScanGeometry.mapPointsToScreen(result.getResultPoints());
        text.setPoint(ScanGeometry.averageAbsPoint(mappedPoints));
        text.setOrientation(ScanGeometry.getMeanAbsDistance(result.getResultPoints()));
        text.setFormat(result.getBarcodeFormat());
        text.setScale(ScanGeometry.getAngle(mappedPoints));
        return text;
    }
}
