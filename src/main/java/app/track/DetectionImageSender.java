/*
 * Decodes a frame's image until one result has text, then keeps it in lastResult and ignores every
 * later frame. A non-empty decode posts two messages: type 3 with the result points mapped to the
 * screen, then type 0 with a ScanResult2 built by toPayload.
 */
package app.track;

import app.camera.ScanGeometry;
import app.media.ScanResult2;

import com.google.zxing.Result;
import app.decode.Frame;

import android.graphics.PointF;
import android.os.Handler;

public class DetectionImageSender extends HandlerSender {
    public Result lastResult;

    public DetectionImageSender(Handler handler) {
        super(handler);
    }

    @Override
    public void onResult(Frame f, boolean isLandscape) {
        // Acts as a latch: any non-null text, even an empty one, stops further decoding without
        // sending.
        if(lastResult != null && lastResult.getText() != null) return;

        lastResult = detect(f.getImage());
        if(lastResult != null && lastResult.getText() != null
                && !"".equals(lastResult.getText())) {
            sendMessage(3, ScanGeometry.mapPointsToScreen(lastResult.getResultPoints()));
            sendMessage(0, toPayload(lastResult));
        }
    }

    public ScanResult2 toPayload(Result result) {
        ScanResult2 text = new ScanResult2();
        text.setText(result.getText());
        // Point and scale use screen-mapped points, while orientation is computed from the raw
        // result points.
        PointF[] mappedPoints = ScanGeometry.mapPointsToScreen(result.getResultPoints());
        text.setPoint(ScanGeometry.averageAbsPoint(mappedPoints));
        text.setOrientation(ScanGeometry.getMeanAbsDistance(result.getResultPoints()));
        text.setFormat(result.getBarcodeFormat());
        text.setScale(ScanGeometry.getAngle(mappedPoints));
        return text;
    }
}
