/*
 * Draws the largest circle that fits its bounds, centred, so in a view that is not square the
 * circle touches the shorter sides. Movement comes from outside through moveTo, which uses setX
 * and setY and so needs no new layout.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A ball that fills the view and is moved inside its parent by moveTo. */
public class BallView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2196F3"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }

    /** Places the ball's top-left corner at (x, y) in the parent's coordinates. */
    public void moveTo(int x, int y) {
        setX(x);
        setY(y);
    }
}
