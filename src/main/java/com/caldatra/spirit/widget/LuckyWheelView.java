/*
 * Draws the rim, sixteen blinking lights and the pointer, and drives a NameWheelView found among
 * its siblings. rotate picks the target sector and animates the wheel's rotation for four seconds
 * with deceleration. While the wheel spins, a repeating Runnable blinks the lights, and when the
 * animation ends the target is reported to the listener. Both views size themselves with
 * NameWheelView.wheelRadius, so the rim fits just outside the sectors when both views have the
 * same size and centre.
 */
package com.caldatra.spirit.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.Random;

/**
 * Rim with lights and a top pointer laid over a NameWheelView sibling; rotate spins that wheel
 * and reports the sector that stops under the pointer.
 */
public class LuckyWheelView extends View {

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    private static final int LIGHTS = 16;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private final Random random = new Random();
    private AnimationEndListener animationEndListener;
    /**
     * Set while the animator runs. It blocks a second rotate and keeps the blink loop going.
     */
    private boolean spinning;
    private boolean lightPhase;
    private int lightDelay = 500;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            // Because the flag is checked after the toggle, the run that sees spinning false still
            // flips the lights once before stopping.
            lightPhase = !lightPhase;
            invalidate();
            if (spinning) {
                postDelayed(this, lightDelay);
            }
        }
    };

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(Color.parseColor("#E53935"));
        pointerPaint.setColor(Color.parseColor("#E53935"));
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        animationEndListener = listener;
    }

    /**
     * Spins the name wheel to stop on sector pos (-1 picks one at random); the rim lights blink
     * every delayTime ms while it turns.
     */
    public void rotate(int pos, int delayTime) {
        final NameWheelView wheel = findNameWheel();
        // Calls made while spinning, or with no sibling wheel, are ignored.
        if (spinning || wheel == null) {
            return;
        }
        int count = wheel.getSectorCount();
        // Any out-of-range position, not only -1, is replaced by a random sector.
        final int target = pos < 0 || pos >= count ? random.nextInt(count) : pos;
        float sweep = 360f / count;
        // Starting from the current angle reduced modulo 360 keeps the spin length the same over
        // repeated rotations.
        float start = wheel.getRotation() % 360;
        // sector target centred under the top pointer after five full turns
        float end = 360 * 5 + 360 - (target + 0.5f) * sweep;
        ObjectAnimator animator = ObjectAnimator.ofFloat(wheel, View.ROTATION, start, end);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                if (animationEndListener != null) {
                    animationEndListener.endAnimation(target);
                }
            }
        });
        spinning = true;
        // delayTime sets only the blink period; the spin itself always lasts 4000 ms.
        lightDelay = delayTime;
        // Pending blinks are removed first, so two blink loops never run at once.
        removeCallbacks(blink);
        post(blink);
        animator.start();
    }

    private NameWheelView findNameWheel() {
        // The parent is cast to ViewGroup, and the first NameWheelView child found is used.
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof NameWheelView) {
                return (NameWheelView) parent.getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float wheelRadius = NameWheelView.wheelRadius(this);
        float rimWidth = wheelRadius / 8;
        float rimRadius = wheelRadius + rimWidth / 2;
        rimPaint.setStrokeWidth(rimWidth);
        canvas.drawCircle(cx, cy, rimRadius, rimPaint);
        for (int i = 0; i < LIGHTS; i++) {
            double angle = Math.PI * 2 * i / LIGHTS;
            // Even and odd lights swap colours on each blink.
            lightPaint.setColor((i % 2 == 0) == lightPhase ? Color.YELLOW : Color.WHITE);
            // Angle 0 is at the top and grows clockwise, hence sin for x and minus cos for y.
            canvas.drawCircle(cx + (float) (rimRadius * Math.sin(angle)), cy - (float) (rimRadius * Math.cos(angle)),
                    rimWidth / 4, lightPaint);
        }
        // pointer at the top, reaching into the wheel
        pointer.reset();
        // The tip sits three quarters of the wheel radius from the centre, and the base lies on
        // the rim band.
        pointer.moveTo(cx, cy - wheelRadius * 0.75f);
        pointer.lineTo(cx - rimWidth * 0.8f, cy - rimRadius - rimWidth * 0.4f);
        pointer.lineTo(cx + rimWidth * 0.8f, cy - rimRadius - rimWidth * 0.4f);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
