/*
 * Callback that receives a single point as float x and y.
 */
package app.listener;

public interface PointListener {

    void onPoint(float x, float y);

}
