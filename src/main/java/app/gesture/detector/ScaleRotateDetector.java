/*
 * Adds pinch scaling to the base drag and fling detection and keeps track of which pointer drives
 * dragging. onTouchEvent updates GestureHost.isMultiTouch. When more pointers than
 * GestureState.startPointCount are down, it sets GestureState.isImages and feeds the platform
 * ScaleGestureDetector, whose valid factors go to the listener's onScale. Every event then passes
 * through handlePointerEvent, which picks the active pointer, stores its index in the static
 * pointerIndex that BaseGestureDetector reads, and delegates. IllegalArgumentException from either
 * path is swallowed and the event is reported handled.
 */
package app.gesture.detector;

import app.gesture.photo.GestureState;

import app.listener.GestureHost;
import app.listener.PointerHelper;

import app.util.Logger;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 辅助识别缩放手势识别器
 */
public class ScaleRotateDetector extends BaseGestureDetector {

    public final ScaleGestureDetector scaleDetector;
    /**
     * Holds the same listener object the base class keeps; the scale callback reports through this
     * reference.
     */
    public GestureListener listener2;


    public ScaleRotateDetector(Context context, GestureListener listener) {
        super(context, listener);
        listener2 = listener;
        ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();

                // Returning false keeps ScaleGestureDetector accumulating movement until a later
                // event yields a usable factor.
                if (Float.isNaN(scale) || Float.isInfinite(scale))
                    return false;

                listener2.onScale(scale, detector.getFocusX(), detector.getFocusY());

                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Accepting every scale begin lets each pinch start; returning false would make
                // the detector ignore it.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // NO-OP
            }
        };
        scaleDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    public static final String TAG = "o0000OO0";
    /**
     * Pointer id, not index, of the finger that drives dragging; -1 means none is active.
     */
    public int activePointerId = -1;
    /**
     * Static and therefore shared by every instance; BaseGestureDetector.getPointerX/getPointerY
     * read whatever value was written last.
     */
    public static int pointerIndex = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.d(TAG, "ImageGestureDetector onTouchEvent  " + event.getAction());

        // Raw action 261 is POINTER_DOWN (5) plus pointer index 1 in the index bits (256), so only
        // a second finger sets the flag, not a third.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                GestureHost.isMultiTouch = false;
                break;
            case MotionEvent.ACTION_UP:
                GestureHost.isMultiTouch = false;
                break;
            case 261: // second pointer down
                GestureHost.isMultiTouch = true;
                break;
        }
        try {
            // With startPointCount at 1, only multi-finger events reach the scale detector;
            // isImages is set here and never cleared in this class.
            if (event.getPointerCount() > GestureState.startPointCount) {
                GestureState.isImages = true;
                scaleDetector.onTouchEvent(event);
            } else if (GestureState.isImages && event.getPointerCount() > GestureState.startPointCount) {
                scaleDetector.onTouchEvent(event);
            }
            // Runs for every event, scaling or not, so drag and fling tracking continues alongside
            // a pinch.
            return handlePointerEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }

    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public final boolean handlePointerEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = PointerHelper.getActionIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastFocusX = event.getX(newPointerIndex);
                    lastFocusY = event.getY(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
        }
        // The id is turned into an index for this event; when no pointer is active, id 0 is used.
        // If the id is absent, findPointerIndex gives -1 and the base getters fall back to the
        // first pointer.
        final int index = activePointerId != -1 ? activePointerId : 0;
        final int pointerIndex = event.findPointerIndex(index);
        ScaleRotateDetector.pointerIndex = pointerIndex;
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
