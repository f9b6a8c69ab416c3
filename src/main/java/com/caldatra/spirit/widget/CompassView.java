/*
 * Compass dial whose markings turn under a fixed needle. onDraw rotates the canvas by minus the
 * heading, draws a tick every 5 degrees with N, E, S and W labels, then restores the canvas and
 * draws the needle and the rounded heading. onMeasure forces a square as wide as the offered
 * width, and setDirectionAngle stores the heading and redraws.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Square compass dial that turns so its N mark points north for the given heading in degrees. */
public class CompassView extends View {

    private static final String[] LABELS = {"N", "E", "S", "W"};

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path needle = new Path();
    private float directionAngle;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.DKGRAY);
        tickPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        needlePaint.setColor(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width whatever the parent offers, so the dial spans the full width.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        ringPaint.setStrokeWidth(radius / 40);
        canvas.drawCircle(cx, cy, radius, ringPaint);

        canvas.save();
        // Turning by minus the heading puts N at the top when the heading is 0. A heading of 90
        // moves N to the left, a quarter turn anticlockwise.
        canvas.rotate(-directionAngle, cx, cy);
        textPaint.setTextSize(radius / 7);
        for (int degree = 0; degree < 360; degree += 5) {
            // Every 30 degrees gets a longer, thicker tick; the other ticks are half as long and
            // half as thick.
            boolean major = degree % 30 == 0;
            tickPaint.setStrokeWidth(major ? radius / 60 : radius / 120);
            canvas.drawLine(cx, cy - radius, cx, cy - radius + (major ? radius / 8 : radius / 16), tickPaint);
            if (degree % 90 == 0) {
                textPaint.setColor(degree == 0 ? Color.RED : Color.BLACK);
                // degree / 90 maps 0, 90, 180 and 270 to N, E, S and W; only N is red.
                canvas.drawText(LABELS[degree / 90], cx, cy - radius * 0.62f, textPaint);
            }
            // Each pass turns the canvas 5 more degrees, so every tick is drawn at the top
            // position; restore undoes all 72 turns.
            canvas.rotate(5, cx, cy);
        }
        canvas.restore();

        // fixed needle showing the heading of the phone's top edge
        needle.reset();
        needle.moveTo(cx, cy - radius * 0.5f);
        needle.lineTo(cx - radius / 14, cy);
        needle.lineTo(cx + radius / 14, cy);
        needle.close();
        canvas.drawPath(needle, needlePaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(radius / 9);
        // The heading is rounded before the modulo, so 359.6 shows as 0°.
        canvas.drawText(Math.round(directionAngle) % 360 + "°", cx, cy + radius * 0.35f, textPaint);
    }

    public void setDirectionAngle(float angle) {
        directionAngle = angle;
        invalidate();
    }
}
