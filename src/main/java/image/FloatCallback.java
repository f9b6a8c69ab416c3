/*
 * Callback interface that hands one float to implementers through onValueChange.
 */
package image;

public interface FloatCallback {
    void onValueChange(float value);
}
