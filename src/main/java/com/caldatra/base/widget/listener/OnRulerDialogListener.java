/*
 * RulerDialog calls selectSure with its 5.0 to 15.0 value, or calls selectCancel.
 */
package com.caldatra.base.widget.listener;

public interface OnRulerDialogListener {

    void selectSure(float value);

    void selectCancel();
}
