/*
 * Reports an update check outcome: a model on success, a message on failure.
 */
package app.callback;

import app.model.CheckSoftModel;

public interface UpdateCallback {
    void onSuccess(CheckSoftModel model);
    void onFail(String message);
}
