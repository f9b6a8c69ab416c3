/*
 * One shared instance forwards update and feedback requests to VersionRequest, choosing the plain
 * or the callback form by whether a callback was given.
 */
package app.dialog;

import android.app.Activity;

import app.callback.UpdateCallback;
import app.callback.UpdateListener;
import app.upload.VersionRequest;

/** Entry for the update checks started by the app: without a callback the SDK shows its own dialog or notification. */
public class DialogManager {
    /**
     * Created eagerly and public, so getInstance returns whatever object this field holds at the
     * time of the call.
     */
    public static DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    public void showUpdateDialog(Activity activity, UpdateCallback callback) {
        if (callback == null) {
            VersionRequest.getInstance().checkVersion(activity);
        } else {
            VersionRequest.getInstance().checkVersionWithCallback(activity, callback);
        }
    }

    public void showFeedbackDialog(Activity activity, UpdateListener listener) {
        VersionRequest.getInstance().checkVersionWithListener(activity, listener);
    }
}
