/*
 * Base for frame consumers: it holds the target Handler through a weak reference, so a sender does
 * not keep it reachable, and gives subclasses default hooks to override. detect wraps a binarizer
 * in a BinaryBitmap and decodes it with this instance's ScanSource.
 */
package app.track;

import app.scan.ScanSource;

import com.google.zxing.Result;
import app.decode.Frame;
import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class HandlerSender {
    public WeakReference<Handler> handlerRef;
    public ScanSource detector = ScanSource.createDefault();

    public HandlerSender(Handler handler) {
        this.handlerRef = new WeakReference<>(handler);
    }

    public void sendMessage(int type, Object value) {
        // Both checks are needed because release nulls the field and the Handler may already have
        // been collected.
        if(handlerRef != null && handlerRef.get() != null) {
            Message.obtain(handlerRef.get(), type, value).sendToTarget();
        }
    }

    public void release() {
        // Call at most once: a second call finds handlerRef null and fails on clear().
        handlerRef.clear();
        handlerRef = null;
    }

    public void onData(byte[] data, int length, int flipped, boolean landscape) {
        // for Threshold
    }

    public void onResult(Frame f, boolean landscape) {
        // for Scanning
    }

    /**
     * By default every frame may be sent now and none passes through; ThresholdSender overrides
     * both.
     */
    public boolean shouldSendNow(boolean isLandscape) {
        return true;
    }

    public boolean passThrough(boolean isLandscape) {
        return false;
    }

    public Result detect(Binarizer image) {
        BinaryBitmap img = new BinaryBitmap(image);
        return detector.decode(img);
    }
}
