/*
 * Masks out the pointer-index bits and shifts them down; a second finger's ACTION_POINTER_DOWN
 * yields 1.
 */
package app.listener;

import android.view.MotionEvent;

/** Reads the pointer index packed into a MotionEvent action. */
public class PointerHelper {

    public static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
