/*
 * Bubble level drawn from two bitmaps that the constructor builds once, sized from the screen
 * width rather than from the view's size. The ring is centred horizontally and has the same margin
 * at the top; cross-hairs mark its centre, and the bubble bitmap is drawn wherever bubbleX and
 * bubbleY point. Callers read the bitmaps and offsets to compute a position and write it back
 * through the setters. The setters do not call invalidate, so the caller redraws afterwards.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular bubble level: draws the ring bitmap at ringOffsetX/Y and the bubble bitmap at
 * bubbleX/Y, which LevelActivity sets from the tilt.
 */
public class BubbleLevelView extends View {

    private final Bitmap ring;
    private final Bitmap bubble;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ringOffsetX;
    private int ringOffsetY;
    private int bubbleX;
    private int bubbleY;

    public BubbleLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a 1080-pixel-wide screen the ring is 864 pixels across and the bubble 144, both by
        // integer division.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int ringSize = screenWidth * 4 / 5;
        int bubbleSize = ringSize / 6;

        ring = Bitmap.createBitmap(ringSize, ringSize, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke is a fiftieth of the ring, for example 17.28 for 864. The fill is inset by a
        // full stroke and the outline by half a stroke, so the outline's outer edge just touches
        // the bitmap edge.
        float stroke = ringSize / 50f;
        paint.setColor(Color.parseColor("#E8F5E9"));
        new Canvas(ring).drawCircle(ringSize / 2f, ringSize / 2f, ringSize / 2f - stroke, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#388E3C"));
        new Canvas(ring).drawCircle(ringSize / 2f, ringSize / 2f, ringSize / 2f - stroke / 2, paint);

        bubble = Bitmap.createBitmap(bubbleSize, bubbleSize, Bitmap.Config.ARGB_8888);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#9CCC65"));
        new Canvas(bubble).drawCircle(bubbleSize / 2f, bubbleSize / 2f, bubbleSize / 2f, paint);

        linePaint.setColor(Color.parseColor("#388E3C"));
        linePaint.setStrokeWidth(stroke / 2);
        // The first placement uses the screen width; onSizeChanged repeats it with the laid-out
        // width.
        placeRing(screenWidth);
    }

    // The ring keeps the same margin on the left and the top: LevelActivity's bounds check
    // uses ringOffsetX for both axes.
    private void placeRing(int width) {
        // For example, width 1080 and ring 864 give an offset of 108 on both axes. The bubble's
        // top-left corner is then at 108 + 360 = 468, which centres it in the ring.
        ringOffsetX = (width - ring.getWidth()) / 2;
        ringOffsetY = ringOffsetX;
        bubbleX = ringOffsetX + (ring.getWidth() - bubble.getWidth()) / 2;
        bubbleY = ringOffsetY + (ring.getHeight() - bubble.getHeight()) / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Placing the ring again also recentres the bubble, so any position set before the resize
        // is dropped.
        placeRing(w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The draw order is ring, then cross-hairs, then bubble, so the bubble stays on top.
        canvas.drawBitmap(ring, ringOffsetX, ringOffsetY, null);
        float cx = ringOffsetX + ring.getWidth() / 2f;
        float cy = ringOffsetY + ring.getHeight() / 2f;
        // Each cross-hair arm reaches 0.75 of the bubble width from the centre, so the cross is
        // 1.5 bubbles wide.
        float half = bubble.getWidth() * 0.75f;
        canvas.drawLine(cx - half, cy, cx + half, cy, linePaint);
        canvas.drawLine(cx, cy - half, cx, cy + half, linePaint);
        canvas.drawBitmap(bubble, bubbleX, bubbleY, null);
    }

    public Bitmap getRing() {
        return ring;
    }

    public Bitmap getBubble() {
        return bubble;
    }

    public int getRingOffsetX() {
        return ringOffsetX;
    }

    public int getRingOffsetY() {
        return ringOffsetY;
    }

    public int getBubbleX() {
        return bubbleX;
    }

    public void setBubbleX(int bubbleX) {
        this.bubbleX = bubbleX;
    }

    public int getBubbleY() {
        return bubbleY;
    }

    public void setBubbleY(int bubbleY) {
        this.bubbleY = bubbleY;
    }
}
