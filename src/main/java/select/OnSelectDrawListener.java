/*
 * A one-method interface, so both Java and Kotlin callers can pass a lambda.
 */
package select;

/** Told which drawing type (its DrawType number) was picked in the draw type list. */
public interface OnSelectDrawListener {
    void onSelectDraw(int status);
}
