/*
 * Single no-argument callback that asks the implementer to show its edit dialog.
 */
package app.gesture.callback;

public interface ShowEditDialogListener {
    void onShowEditDialog();
}
