/*
 * Single callback that receives one integer rotation value in degrees.
 */
package app.gesture.callback;

public interface RotateListener {
    void onRotate(int deg);
}
