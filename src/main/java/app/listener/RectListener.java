/*
 * Callback that receives a rectangle as an Android RectF.
 */
package app.listener;

import android.graphics.RectF;

public interface RectListener {

    void onRect(RectF rect);

}
