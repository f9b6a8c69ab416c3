package app.gesture.callback;

/**
 * 对外接口
 */
public interface RotateGestureListener {
    /**
     * Called while rotating
     *
     * @param degrees : rotation delta in degrees
     */
    void onRotateMove(int degrees, int centerX, int centerY);

    /**
     * Called when the rotation stops
     */
    void onRotateEnd(int centerX, int centerY);
}
