/*
 * Draws a dial image scaled to the view and rotated by an angle derived from World.dbCount, with
 * the reading as text below it. The scaled bitmap and text paint are built on the first onDraw,
 * once the view has a size. scheduleRedraw asks for another draw 20 ms later, so a caller updates
 * dbCount and then calls it to refresh the dial.
 */
package com.caldatra.spirit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.caldatra.base.utils.sound.ScreenUtil;
import com.caldatra.base.utils.sound.World;
import com.caldatra.spirit.R;

public class SoundDiscView extends AppCompatImageView {

    public Matrix matrix = new Matrix();
    public Bitmap discBitmap;
    public int viewWidth, viewHeight;
    public Paint paint = new Paint();
    public float scaleX, scaleY;

    public SoundDiscView(Context context) {
        super(context);
    }

    public SoundDiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (discBitmap == null) {
            init();
        }
        // setRotate replaces everything in the matrix, including the scale from init; the scale is
        // already baked into discBitmap. The pivot uses integer division, so a height of 460 puts
        // it at y 215.
        matrix.setRotate(dbToAngle(World.dbCount), viewWidth / 2, viewHeight * 215 / 460);
        canvas.drawBitmap(discBitmap, matrix, paint);
        // The reading is truncated, so 62.8 shows as "62 DB", centred at 36/46 of the height.
        canvas.drawText((int)World.dbCount+" DB",viewWidth/2,viewHeight*36/46,paint);
    }

    public final void init() {
        Bitmap origin = BitmapFactory.decodeResource(getResources(), R.drawable.noise_index);
        int width = origin.getWidth(), height = origin.getHeight();
        viewWidth = getWidth();
        viewHeight = getHeight();
        scaleX = (float) viewWidth / width;
        scaleY = (float) viewHeight / height;
        matrix.postScale(scaleX, scaleY);
        // Applying the scale matrix here bakes the view size into discBitmap, so onDraw only has
        // to rotate it.
        discBitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        paint = new Paint();
        paint.setTextSize(22 * ScreenUtil.getDensity(getContext()));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
    }

    /**
     * For example, 70 DB gives -25 degrees (counterclockwise) and 100 DB gives 25 degrees
     * (clockwise).
     */
    public final float dbToAngle(float db) {
        // 85 DB maps to 0 degrees; every 3 DB turns the pointer by 5 degrees
        return (db - 85) * 5 / 3;
    }

    /**
     * postInvalidateDelayed may be called from any thread.
     */
    public void scheduleRedraw() {
        postInvalidateDelayed(20);
    }
}
