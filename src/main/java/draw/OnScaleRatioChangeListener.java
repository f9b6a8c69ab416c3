/*
 * Every method has an empty default. onScaleRatioChange forwards to onScaleRatioChanged, so
 * implementers may override either one.
 */
package draw;

/** Hears the zoom of a PhotoView and when it puts its zoom back to the fitted image. */
public interface OnScaleRatioChangeListener {

    default void onScaleRatioChange(float scale, float ratio) {
        onScaleRatioChanged(scale, ratio);
    }

    default void onScaleRatioChanged(float scale, float ratio) {
    }

    default void onResetMatrix() {
    }
}
