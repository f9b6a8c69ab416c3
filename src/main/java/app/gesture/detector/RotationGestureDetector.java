/*
 * Reports two-finger rotation as per-move degree deltas around the midpoint of the fingers. Each
 * event's angle is the slope of the line from pointer 0 to pointer 1, turned into whole degrees. A
 * move reports the change from lastAngle through RotateGestureListener.onRotateMove and then
 * stores the new angle. Pointer up or cancel calls onRotateEnd. Events without exactly two
 * pointers are left unhandled.
 */
package app.gesture.detector;

import app.gesture.callback.RotateGestureListener;

import android.view.MotionEvent;

/**
 * 双指旋转手势识别器
 */

public class RotationGestureDetector {

    /**
     * Baseline angle in whole degrees for the next move's delta; it is reset on down,
     * second-finger down, pointer up and cancel.
     */
    public int lastAngle = 0;
    public RotateGestureListener listener;
    public boolean rotating;

    public boolean onTouchEvent(MotionEvent event) {
        return this.handleTouch(event);
    }

    public boolean isRotating() {
        return this.rotating;
    }

    public void setListener(RotateGestureListener listener) {
        this.listener = listener;
    }

    public final boolean handleTouch(MotionEvent event) {
        // Returning false signals the event was not consumed, letting the caller route it
        // elsewhere.
        if (event.getPointerCount() != 2) {
            return false;
        } else {
            // The cast applies to the sum before the integer division: x values 100.7 and 201.6
            // give (int)302.3 = 302, then 302 / 2 = 151.
            int centerX = (int) (event.getX(0) + event.getX(1)) / 2;
            int centerY = (int) (event.getY(0) + event.getY(1)) / 2;
            float dx = event.getX(0) - event.getX(1);
            // atan of the slope gives -90..90 degrees; dx of 0 yields ±90, and dx and dy both 0
            // give NaN, which the int cast turns into 0.
            double radians = Math.atan((event.getY(0) - event.getY(1)) / dx);
            int angle = (int) (radians * 180.0D / 3.141592653589793D);
            // These numeric masked actions are MotionEvent's DOWN, UP, MOVE, CANCEL, POINTER_DOWN
            // and POINTER_UP values.
            switch (event.getActionMasked()) {
                case 0:
                    this.lastAngle = angle;
                    this.rotating = false;
                    break;
                case 1:
                    this.rotating = false;
                    break;
                case 2:
                    this.rotating = true;
                    int delta = angle - this.lastAngle;
                    // clamp large jumps to a small step in the opposite direction
                    if (delta > 45) {
                        this.notifyRotate(-5, centerX, centerY);
                    } else if (delta < -45) {
                        this.notifyRotate(5, centerX, centerY);
                    } else {
                        this.notifyRotate(delta, centerX, centerY);
                    }

                    this.lastAngle = angle;
                    break;
                case 3:
                case 6:
                    this.rotating = false;
                    this.notifyRotateEnd(centerX, centerY);
                    this.lastAngle = angle;
                    break;
                // When the second finger lands the baseline is taken from this event, so the first
                // move measures from here rather than from a stale angle.
                case 5:
                    this.lastAngle = angle;
                    this.rotating = false;
            }

            return true;
        }
    }

    public final void notifyRotate(int degrees, int centerX, int centerY) {
        if (this.listener != null) {
            this.listener.onRotateMove(degrees, centerX, centerY);
        }

    }

    public final void notifyRotateEnd(int centerX, int centerY) {
        if (this.listener != null) {
            this.listener.onRotateEnd(centerX, centerY);
        }

    }
}
