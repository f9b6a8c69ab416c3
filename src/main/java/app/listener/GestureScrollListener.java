/*
 * Callback for a scroll between two motion events, given x and y distances.
 */
package app.listener;

import android.view.MotionEvent;

/**
 *手势滚动回调
 */
public interface GestureScrollListener {
    boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
}
