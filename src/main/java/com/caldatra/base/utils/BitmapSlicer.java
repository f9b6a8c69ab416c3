/*
 * Runs a subclass's cut on a new thread and delivers the pieces, or a failure, through a handler
 * on the main looper. The setters only store the source and the listener, so they must be called
 * before slice. Each slice call takes its own snapshot of them.
 */
package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Cuts a picture into pieces off the main thread and tells the listener on the main thread. */
public abstract class BitmapSlicer {

    public interface BitmapSliceListener {
        void onSliceFailed();

        void onSliceSuccess(Bitmap srcBitmap, List<Bitmap> desBitmaps);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap srcBitmap;
    private BitmapSliceListener listener;

    public BitmapSlicer setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
        return this;
    }

    public BitmapSlicer registerListener(BitmapSliceListener listener) {
        this.listener = listener;
        return this;
    }

    public void slice() {
        // The fields are copied here so that setters called after slice() do not change a run that
        // has already started.
        final Bitmap source = srcBitmap;
        final BitmapSliceListener target = listener;
        new Thread(() -> {
            List<Bitmap> pieces = null;
            try {
                // A null or recycled source leaves pieces null and is reported as a failure.
                if (source != null && !source.isRecycled()) pieces = cut(source);
            } catch (RuntimeException e) {
                // Any runtime error from cut, such as a zero-sized piece, becomes a failure
                // instead of killing the thread.
                pieces = null;
            }
            final List<Bitmap> result = pieces;
            handler.post(() -> {
                // With no listener registered, the result is simply dropped.
                if (target == null) return;
                if (result == null) target.onSliceFailed();
                else target.onSliceSuccess(source, result);
            });
        }).start();
    }

    /** The pieces, in reading order. */
    protected abstract List<Bitmap> cut(Bitmap source);
}
