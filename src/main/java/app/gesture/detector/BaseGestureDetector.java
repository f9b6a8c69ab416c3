/*
 * Turns a stream of MotionEvents into one-finger drag deltas and fling velocities for a
 * GestureListener. ACTION_DOWN obtains a VelocityTracker and records the focus point. ACTION_MOVE
 * measures the offset from that point, and once it reaches touchSlop every move is reported
 * through onDrag. ACTION_UP may report a fling, and both UP and CANCEL recycle the tracker.
 * Coordinates are read at the static ScaleRotateDetector.pointerIndex, which the subclass sets
 * before delegating each event here.
 */
package app.gesture.detector;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 基础手势识别器
 * 子类{@link ScaleRotateDetector}
 */

public class BaseGestureDetector {

    /**
     * Reference point that drag deltas are measured from; it moves only on down, on each reported
     * drag step and on up.
     */
    public float lastFocusX, lastFocusY;
    public float touchSlop;
    /**
     * Both thresholds come from ViewConfiguration already scaled to device density, so they are in
     * pixels and pixels per second.
     */
    public float minFlingVelocity;

    public GestureListener listener;
    public boolean dragging;
    public VelocityTracker velocityTracker;

    public BaseGestureDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
    }

    /**
     * Reads the pointer at the index the subclass last stored; if reading at that index throws
     * (for instance after findPointerIndex returned -1), the first pointer's coordinate is used
     * instead.
     */
    public final float getPointerX(MotionEvent e) {
        try {
            return e.getX(ScaleRotateDetector.pointerIndex);
        } catch (Exception e2) {
            return e.getX();
        }
    }

    public final float getPointerY(MotionEvent e) {
        try {
            return e.getY(ScaleRotateDetector.pointerIndex);
        } catch (Exception e2) {
            return e.getY();
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared unmasked, so secondary-pointer down or up actions, which carry
        // index bits, match no case and change no state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Instantiate VelocityTracker to track fling distance
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // Get last focus place
                lastFocusX = getPointerX(event);
                lastFocusY = getPointerY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Get moved distance
                final float x = getPointerX(event);
                final float y = getPointerY(event);
                final float dx = x - lastFocusX;
                final float dy = y - lastFocusY;
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than touchSlop
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging) {
                    listener.onDrag(dx, dy, event);
                    // Advancing the focus only after a reported drag makes each later delta
                    // relative to the last reported position, not to the down point.
                    lastFocusX = x;
                    lastFocusY = y;
                    // Add movement to velocity tracker
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (velocityTracker != null) {
                        lastFocusX = getPointerX(event);
                        lastFocusY = getPointerY(event);
                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        // 1000 yields pixels per second, the same unit as minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();
                        // If the velocity is greater than minVelocity, call listener
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Velocities are passed negated: a finger moving right at 1200 px/s
                            // arrives as velocityX -1200. Only a stronger axis at or above the
                            // threshold triggers this.
                            listener.onFling(lastFocusX, lastFocusY, -vX, -vY);
                        }
                    }
                }
                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Every action is reported as handled, so the caller keeps delivering the rest of the
        // gesture.
        return true;
    }

}
