/*
 * Callback pair: a no-argument signal plus a rectangle given as left, top, right and bottom edges.
 */
package app.gesture.callback;

public interface DrawBeginListener {
    void callback();

    void onRectChanged(float left, float top, float right, float bottom);
}
