/*
 * Draws a pale circle, a blue sine wave clipped to it whose surface rises with progress, and
 * centred text sized from the radius. onDraw advances phase and schedules the next frame on every
 * call, so once shown the wave animates continuously. setProgress and setText only store their
 * value and invalidate.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Circle filled with a moving wave up to progress percent, with a text in the middle. */
public class WaveProgressView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path wave = new Path();
    private float progress;
    private String text = "";
    private float phase;

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#E3F2FD"));
        wavePaint.setColor(Color.parseColor("#42A5F5"));
        textPaint.setColor(Color.parseColor("#0D47A1"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, circlePaint);

        // Progress is clamped to 0..100 and raises the level from the circle's bottom by that
        // share of the diameter: radius 100, cy 100 and progress 25 give level 150.
        float level = cy + radius - 2 * radius * Math.max(0, Math.min(progress, 100)) / 100;
        float amplitude = radius / 12;
        wave.reset();
        wave.moveTo(0, getHeight());
        for (int x = 0; x <= getWidth(); x += 4) {
            // One sine period spans the circle's diameter, sampled every 4 px. The path closes
            // down to the bottom corners so the area under the wave is filled.
            wave.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / (radius * 2) + phase));
        }
        wave.lineTo(getWidth(), getHeight());
        wave.close();
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        // Clipping inside save/restore keeps the wave within the circle without affecting the text
        // drawn afterwards.
        canvas.clipPath(circle);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();

        textPaint.setTextSize(radius / 3.5f);
        // ascent is negative, so subtracting half of ascent plus descent centres the text
        // vertically on cy.
        canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        phase += 0.1f;
        // This schedules onDraw again on the next animation frame, and each frame shifts the wave
        // by 0.1 radians.
        postInvalidateOnAnimation();
    }

    public float getProgress() {
        return progress;
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
