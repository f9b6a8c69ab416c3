/*
 * Single no-argument callback that reports one single-tap notification.
 */
package app.gesture.callback;

public interface SingleTapListener {
    void onSingleTap();
}
