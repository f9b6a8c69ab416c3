/*
 * Scrolls one line of text leftwards by redrawing on every animation frame, each draw moving the
 * text textSpeed pixels further. offsetX is the distance from the right edge to the start of the
 * text. It wraps to 0 once the text has fully left on the left side, and -1 forces a restart.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** LED-style text scrolling from right to left, speed pixels per frame, size in sp. */
public class MarqueeView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private int textSpeed = 12;
    private float offsetX = -1;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        setTextSize(120);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = textPaint.measureText(content);
        // With a width of 1080 and text 500 wide, the text wraps once offsetX passes 1580, when
        // its end has crossed the left edge.
        if (offsetX < 0 || offsetX > getWidth() + textWidth) {
            // start again just outside the right edge
            offsetX = 0;
        }
        float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(content, getWidth() - offsetX, y, textPaint);
        offsetX += textSpeed;
        // Requesting the next frame from onDraw keeps the scroll running for as long as the view
        // is drawn.
        postInvalidateOnAnimation();
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        offsetX = -1;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        // size is in sp, so it follows the user's font scale; the constructor's default is 120 sp.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextSpeed(int speed) {
        textSpeed = speed;
    }
}
