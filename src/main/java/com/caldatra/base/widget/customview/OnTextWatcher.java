/*
 * A no-argument signal; the change itself is not passed along.
 */
package com.caldatra.base.widget.customview;

// Told by VerificationCodeView after each change of its input (a digit typed or deleted).
public interface OnTextWatcher {
    void onTextWatcher();
}
