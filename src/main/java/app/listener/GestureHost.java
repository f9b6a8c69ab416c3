/*
 * Abstract bridge the gesture code uses to reach its view: subclasses supply the current zoom, the
 * Android view and three listeners. isMultiTouch and resetMatrix are static, so every host shares
 * one copy of each.
 */
package app.listener;

import android.view.View;

/** The view the drawing tools work on, as they see it: its zoom, its context and its callbacks. */
public abstract class GestureHost {

    public static boolean isMultiTouch = false;
    public static boolean resetMatrix = true;

    public abstract float getScale();

    public abstract View getView();

    public abstract SelectionListener getSelectionListener();

    public abstract DoubleTapListener getDoubleTapListener();

    public abstract FallbackListener getFallbackListener();

    public interface SelectionListener {
        void onSelected(int index);
    }

    public interface DoubleTapListener {
        void onDoubleTap();
    }

    public interface FallbackListener {
        void onUnhandledTouch(float rawX, float rawY, float x, float y);
    }
}
