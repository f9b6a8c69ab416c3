package app.gesture.photo;

import app.gesture.callback.DrawBeginListener;
import app.gesture.callback.DrawCleanListener;
import app.gesture.callback.RotateListener;
import app.gesture.callback.ShowEditDialogListener;
import app.gesture.callback.SingleTapListener;

import app.listener.GestureScrollListener;

public interface PhotoViewController {
    /**
     * Set listener for single-scroll changes.
     *
     * @param gestureScrollListener - {@link GestureScrollListener}
     */
    void setOnSingleScrollListener(GestureScrollListener gestureScrollListener);

    /**
     * Set listener for single taps.
     *
     * @param singleTapListener - {@link SingleTapListener}
     */
    void setOnSingleTapListener(SingleTapListener singleTapListener);

    /**
     * Set listener for rotation changes.
     *
     * @param rotateListener - {@link RotateListener}
     */
    void setOnRotateListener(RotateListener rotateListener);

    /**
     * The listener gets per-step clean calls followed by one end call.
     */
    void setOnDrawCleanListener(DrawCleanListener drawCleanListener);

    /**
     * Registers the callback invoked through onShowEditDialog.
     */
    void setOnShowEditDialogListener(ShowEditDialogListener showEditDialogListener);

    /**
     * The listener receives both the begin callback and rectangle changes as four floats.
     */
    void setOnDrawBeginListener(DrawBeginListener drawBeginListener);
}
