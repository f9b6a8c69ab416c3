/*
 * Callback interface that hands one RectF to implementers through onRectChange.
 */
package image;

import android.graphics.RectF;

public interface RectCallback {
    void onRectChange(RectF rect);
}
