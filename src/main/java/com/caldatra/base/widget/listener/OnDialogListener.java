/*
 * One callback per choice, passing only the chosen entry's position.
 */
package com.caldatra.base.widget.listener;

/** Told which entry of a menu dialog was chosen. */
public interface OnDialogListener {
    void selectMenu(int position);
}
