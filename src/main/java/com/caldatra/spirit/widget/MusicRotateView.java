/*
 * Shows a cover image as a circle cut out of a square view and spins it one degree per tick while
 * playing. The cover can come from the styleable cover attribute, a drawable resource or a URL
 * loaded by Picasso. Each source stores coverBitmap and calls setupShader, which rebuilds the
 * BitmapShader and the paint that onDraw fills the circle with. onMeasure fixes the square size
 * and centre, so nothing is drawn before the first measure. startRotation posts rotateTask every 5
 * ms on the handler, and each run advances angle and posts itself again until playing is cleared.
 */
package com.caldatra.spirit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.caldatra.base.widget.CommonUtil;
import com.caldatra.spirit.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class MusicRotateView extends ShapeableImageView {
    public RectF bounds;
    public Bitmap coverBitmap;
    public float centerY;
    public float centerX;
    /**
     * Ratio of the view width to the cover bitmap width, computed by setupShader.
     */
    public float scale;
    public BitmapShader shader;

    public int height;
    public int width;
    /**
     * Rotation in degrees, kept in 0..359 by stepRotation.
     */
    public int angle;
    public Handler handler;

    public boolean playing;

    public Paint paint;

    /**
     * Posts itself again only while playing is true. After stopRotation, a pending run fires once
     * more, sees false and ends the loop without removeCallbacks.
     */
    public final Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                stepRotation();
                handler.postDelayed(rotateTask, 5);
            }
        }
    };

    public MusicRotateView(Context context) {
        super(context);
        init(context, null);
    }

    public MusicRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MusicRotateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void setupShader() {
        // width stays 0 until onMeasure runs, and Bitmap.createBitmap would throw for a 0-sized
        // bitmap.
        if (width == 0) {
            return;
        }

        if (coverBitmap == null) {
            // With no cover yet, a view-sized bitmap filled with backgroundColor stands in as the
            // texture.
            coverBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            coverBitmap.eraseColor(backgroundColor);
        }
        // Scaling is by width only. A 600 px view with a 300x200 cover gives scale 2 and a 600x400
        // bitmap, and CLAMP stretches the edge rows over the rest of the circle.
        scale = (float) width / (float) coverBitmap.getWidth();
        coverBitmap = Bitmap.createScaledBitmap(coverBitmap, (int) (coverBitmap.getWidth() * scale),
                (int) (coverBitmap.getHeight() * scale), true);
        shader = new BitmapShader(coverBitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // A fresh paint per call, so a new cover fully replaces the previous shader.
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        paint.setShader(shader);
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Other drawables are rendered at their intrinsic
     * size, clamped to at least 1x1, since sizes like -1 for a plain colour drawable would make
     * createBitmap throw.
     */
    public final Bitmap drawableToBitmap(final Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        width = width > 0 ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1;

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int backgroundColor = 0;

    public void startRotation() {
        playing = true;
        // Clears any pending rotateTask so repeated calls don't start parallel loops that would
        // multiply the spin speed.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(rotateTask, 5);
        postInvalidate();
    }

    public void stopRotation() {
        playing = false;
    }

    /**
     * Returns the cover to 0 degrees and stops the loop at its next tick.
     */
    public void reset() {
        stopRotation();
        angle = 0;
        postInvalidate();
    }

    public final void stepRotation() {
        // Wraps 359 back to 0.
        angle = (++angle) % 360;
        postInvalidate();
    }

    public final void init(Context context, AttributeSet attrs) {
        // Needed so onDraw is invoked for this view.
        setWillNotDraw(false);

        //setup sound-record cover.
        @SuppressLint("Recycle") TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.play_view);
        Drawable playCover = a.getDrawable(R.styleable.play_view_cover);
        if (playCover != null)
            coverBitmap = drawableToBitmap(playCover);
        a.recycle();

        angle = 0;
        // The no-argument Handler binds to the looper of the constructing thread, normally the UI
        // thread, where rotateTask then runs.
        handler = new Handler();
        bounds = new RectF();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // shader is null until setupShader has run after a measure pass.
        if (shader == null)
            return;

        float angleCircleX = centerX, angleCircleY = centerY;    //角度旋转中心
        // Radius is the smaller half-size minus 3 dp from CommonUtil.dp2px, leaving a small margin
        // inside the square. Because onMeasure makes the view square, both branches give the same
        // value.
        float radius;
        if (centerX <= centerY)
            radius = centerX - CommonUtil.dp2px(getContext(),3);
        else
            radius = centerY - CommonUtil.dp2px(getContext(),3);

        // Rotating the canvas about the centre turns the shader texture with it, so the image
        // spins while the circle itself stays in place.
        canvas.rotate(angle, centerX, centerY);

        canvas.drawCircle(angleCircleX, angleCircleY, radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, so the square set below is the one that stays.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes whatever the spec mode; a 400x300 spec becomes 300x300.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        int d = Math.min(width, height);
        width = height = d;

        setMeasuredDimension(width, height);

        centerX = width / 2f;
        centerY = height / 2f;

        // Insets a rectangle 20 px from each edge.
        bounds.set(20, 20, width - 20, height - 20);


        // Runs on every measure pass, so coverBitmap is rescaled to the current width each time.
        setupShader();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
            }
            break;
        }

        return super.onTouchEvent(event);
    }

    public void setCoverDrawable(int id) {
        coverBitmap = drawableToBitmap(getContext().getResources().getDrawable(id));
        setupShader();
        postInvalidate();
    }

    public void setCoverURL(String photoUrl) {
        // Picasso keeps only a weak reference to a Target, so coverTarget is held in a field to
        // survive until the load finishes.
        Picasso.get().load(photoUrl).into(coverTarget);
    }

    /**
     * A failed load and the placeholder are ignored, leaving the previous cover and shader in
     * place.
     */
    public Target coverTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            coverBitmap = bitmap;
            setupShader();
            postInvalidate();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
}
