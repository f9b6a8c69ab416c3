/*
 * Progress ring sized from the view on every draw: a grey full circle as the track, an arc over it
 * that starts at twelve o'clock, and the custom text centred inside. Both setters store the value
 * and invalidate, so a change shows on the next frame.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring filled clockwise from the top by percent, with customText in the middle. */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int percent;
    private String customText = "";

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2196F3"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 280-pixel square view, cx is 140, the stroke 20 and the radius 120. The stroke's
        // outer edge then reaches 130 and stays inside the bounds.
        float stroke = Math.min(cx, cy) / 7;
        float radius = Math.min(cx, cy) - stroke;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // percent is clamped to 0..100 only when drawn, so getPercent returns exactly what was
        // set. A value of 25 sweeps 90 degrees clockwise from -90, the top.
        canvas.drawArc(oval, -90, 360f * Math.max(0, Math.min(percent, 100)) / 100, false, progressPaint);
        textPaint.setTextSize(radius / 2.2f);
        // Shifting by half of ascent plus descent centres the glyphs vertically on cy instead of
        // resting them on it.
        canvas.drawText(customText, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    public String getCustomText() {
        return customText;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
        invalidate();
    }
}
