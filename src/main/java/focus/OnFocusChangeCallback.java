/*
 * One method taking a boxed Boolean, which a caller may pass as null.
 */
package focus;

/** Told when a note text field gains or loses focus. */
public interface OnFocusChangeCallback {
    void onFocusChange(Boolean hasFocus);
}
