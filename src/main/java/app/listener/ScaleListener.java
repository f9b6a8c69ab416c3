/*
 * Callback that receives a scale factor together with its focus point.
 */
package app.listener;

public interface ScaleListener {

    void onScale(float scaleFactor, float focusX, float focusY);

}
