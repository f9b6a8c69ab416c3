/*
 * Each check depends only on coordinates, apart from the slop, which comes from ViewConfiguration
 * so it scales with screen density.
 */
package app.util;

import android.content.Context;
import android.view.ViewConfiguration;

import cn.dravelin.gusture.entity.Angle;
import cn.dravelin.gusture.entity.OvalCircle;
import cn.dravelin.gusture.entity.Rectangular;
import cn.dravelin.gusture.entity.StraightLine;

/** Tells drags from taps and which shapes in progress are big enough to draw. */
public class HitTester {

    public static boolean isMovedBeyondSlop(Context context, float downX, float downY, float x, float y) {
        return GeometryUtils.distance(downX, downY, x, y) > ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static boolean isSecondArmVisible(Context context, Angle angle) {
        // Zero end coordinates are how EntityStore marks an angle whose second arm hasn't been
        // placed.
        return angle.endX != 0 || angle.endY != 0;
    }

    public static boolean isAngleSelected(Context context, Angle angle) {
        // A line or angle counts once its two points differ in either axis; a rectangle or oval
        // below needs both width and height nonzero, so a flat drag does not count.
        return angle != null && (angle.startX != angle.middleX || angle.startY != angle.middleY);
    }

    public static boolean isLineSelected(Context context, StraightLine line) {
        return line != null && (line.startX != line.endX || line.startY != line.endY);
    }

    public static boolean isRectSelected(Context context, Rectangular rect) {
        return rect != null && rect.startX != rect.endX && rect.startY != rect.endY;
    }

    public static boolean isOvalSelected(Context context, OvalCircle oval) {
        return oval != null && oval.startX != oval.endX && oval.startY != oval.endY;
    }
}
