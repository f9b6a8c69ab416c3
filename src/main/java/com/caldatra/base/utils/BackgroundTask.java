/*
 * Runs a subclass's work on a new thread, then its follow-up on the activity's main thread.
 */
package com.caldatra.base.utils;

import android.app.Activity;

/** Runs doInBackground on its own thread, then onPostExecute on the activity's main thread. */
public abstract class BackgroundTask {
    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public void onPostExecute() {
    }

    public void execute() {
        new Thread(() -> {
            doInBackground();
            // This is posted only after doInBackground returns normally; an exception there ends
            // the thread and onPostExecute never runs.
            activity.runOnUiThread(this::onPostExecute);
        }).start();
    }
}
