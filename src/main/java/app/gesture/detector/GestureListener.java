/*
 * Receives drag deltas, fling start point and velocity, and pinch scale factor with focus; it also
 * accepts a rotation listener.
 */
package app.gesture.detector;

import app.gesture.callback.RotateListener;

import android.view.MotionEvent;

public interface GestureListener {
    void onDrag(float dx, float dy, MotionEvent motionEvent);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void setOnRotateListener(RotateListener rotateListener);
}
