/*
 * Receives the chosen speed as display text rather than a number.
 */
package com.caldatra.base.widget.timerpicker;

/** Told the speed (such as 1.5x) that SelectSpeedView's confirm button accepts. */
public interface OnSpeedConfirmedListener {
    void callback(String speed);
}
