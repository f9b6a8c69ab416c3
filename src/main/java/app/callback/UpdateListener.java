/*
 * Update check callback with a success model plus separate error and failure messages.
 */
package app.callback;

import app.model.CheckSoftModel;

public interface UpdateListener {
    void onSuccess(CheckSoftModel model);
    void onError(String message);

    void onFail(String errorMsg);
}
