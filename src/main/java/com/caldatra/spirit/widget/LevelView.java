/*
 * Draws a fixed ring with cross-hairs and a small centre circle, and places the bubble from the
 * two angles passed to setAngle. Each angle is scaled so that pi/2 moves the bubble to the inner
 * rim, and the combined offset is clamped to that circle.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Round level whose bubble moves towards the raised side; angles in radians, 90° reaches the rim. */
public class LevelView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double rotationAngle;
    private double horizontalAngle;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setColor(Color.parseColor("#E3F2FD"));
        linePaint.setColor(Color.parseColor("#1565C0"));
        linePaint.setStyle(Paint.Style.STROKE);
        bubblePaint.setColor(Color.parseColor("#66BB6A"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float bubbleRadius = radius / 7;
        linePaint.setStrokeWidth(radius / 80);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawCircle(cx, cy, radius, linePaint);
        canvas.drawCircle(cx, cy, bubbleRadius * 1.3f, linePaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, linePaint);

        // reach keeps the whole bubble inside the ring.
        float reach = radius - bubbleRadius;
        // With reach 100, a rotation of 0.5236 (30 degrees) moves the bubble 33.3 to the right,
        // and a horizontal angle of -0.5236 moves it 33.3 up.
        double dx = rotationAngle / (Math.PI / 2) * reach;
        double dy = horizontalAngle / (Math.PI / 2) * reach;
        double distance = Math.hypot(dx, dy);
        // Clamping scales both axes by the same factor, so the direction is kept. With reach 100,
        // dx 90 and dy 90 (distance 127) become about 70.7 each.
        if (distance > reach) {
            dx = dx * reach / distance;
            dy = dy * reach / distance;
        }
        canvas.drawCircle(cx + (float) dx, cy + (float) dy, bubbleRadius, bubblePaint);
    }

    /** rotation: roll (positive when the right edge is up); horizontal: pitch (negative when the top edge is up). */
    public void setAngle(double rotation, double horizontal) {
        rotationAngle = rotation;
        horizontalAngle = horizontal;
        invalidate();
    }
}
