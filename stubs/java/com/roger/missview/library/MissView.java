/* Stand-in for MissView (com.roger.missview.library), not served by any registry here; written from the app's calls. */
package com.roger.missview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Draws its bitmap centre-cropped to fill the view. */
public class MissView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect source = new Rect();
    private final Rect target = new Rect();
    private Bitmap bitmap;

    public MissView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if ((long) w * getHeight() > (long) h * getWidth()) {
            int cropW = (int) ((long) h * getWidth() / getHeight());
            source.set((w - cropW) / 2, 0, (w + cropW) / 2, h);
        } else {
            int cropH = (int) ((long) w * getHeight() / getWidth());
            source.set(0, (h - cropH) / 2, w, (h + cropH) / 2);
        }
        target.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bitmap, source, target, paint);
    }
}
