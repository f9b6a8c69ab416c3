/*
 * Callback whose onResult receives a PrioritizedTask.
 */
package app.media;

public interface ResultCallback {

    void onResult(PrioritizedTask task);

}
