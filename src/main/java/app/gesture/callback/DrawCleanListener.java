/*
 * Callback pair carrying an integer step value and a separate no-argument end notification.
 */
package app.gesture.callback;

public interface DrawCleanListener {
    void onCleanStep(int step);

    void onCleanEnd();
}
