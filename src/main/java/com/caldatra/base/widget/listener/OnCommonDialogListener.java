/*
 * Two callbacks with no arguments; the listener learns only which one was called.
 */
package com.caldatra.base.widget.listener;

/** The answer chosen in a two-button dialog. */
public interface OnCommonDialogListener {
    void selectSure();

    void selectCancel();
}
