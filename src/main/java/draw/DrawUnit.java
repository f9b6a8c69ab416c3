/*
 * Caches a screen scale in a static field, which getTextLevel reads.
 */
package draw;

import android.app.Activity;

import app.gesture.photo.GestureState;

/** The drawer's size unit for the current screen and the label text size it gives. */
public class DrawUnit {

    public static float unitScale = 1.0f;

    public static float getUnitScale(Activity activity) {
        // A minimum side of 1080 gives 1080 / 360 / 2 = 1.5. getTextLevel uses 1.0 until this
        // method runs.
        unitScale = ScreenUtils.getBaseScale(ScreenUtils.getDisplayMetrics(activity));
        return unitScale;
    }

    public static int getTextLevel() {
        return Math.round(GestureState.textSize * GestureState.textScale * unitScale);
    }
}
