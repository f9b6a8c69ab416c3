/*
 * A digit box that draws its text normally, or a filled circle centred in the box once drawPwd is
 * called; clearPwd switches it back to text.
 */
package com.caldatra.base.widget.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

// A VerificationCodeView box: in password mode it draws a dot in its text colour instead of the digit.
@SuppressLint("AppCompatCustomView")
public class PwdTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero or less makes the dot follow the text size: 40px text gives a 10px dot.
     */
    private float radius;
    private boolean hasPwd;

    public PwdTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasPwd) {
            super.onDraw(canvas);
            return;
        }
        paint.setColor(getCurrentTextColor());
        // The text is not drawn at all in this mode; it stays set but unseen.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius > 0 ? radius : getTextSize() / 4, paint);
    }

    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }

    public void drawPwd(float radius) {
        this.radius = radius;
        hasPwd = true;
        invalidate();
    }
}
