/*
 * Static math helpers; several methods are second names that forward unchanged.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

import cn.dravelin.gusture.entity.Angle;

/** Distances, directions and angles of the drawn shapes (directions in degrees, y pointing down). */
public class GeometryUtils {

    public static double distance(float x1, float y1, float x2, float y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    public static double pointDistance(float x1, float y1, float x2, float y2) {
        return distance(x1, y1, x2, y2);
    }

    public static double pointSegmentDistance(float ax, float ay, float bx, float by, float px, float py) {
        float dx = bx - ax;
        float dy = by - ay;
        float lengthSquared = dx * dx + dy * dy;
        // A zero-length segment has no direction, so the distance to its single point is used.
        if (lengthSquared == 0) {
            return distance(ax, ay, px, py);
        }
        // Projects the point onto the segment, then clamps to the ends: for segment (0,0)-(10,0)
        // and point (15,5), t is 1.5, clamped to 1, so the distance is to (10,0), about 7.07.
        float t = ((px - ax) * dx + (py - ay) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return distance(ax + t * dx, ay + t * dy, px, py);
    }

    public static double pointToSegmentDistance(float ax, float ay, float bx, float by, float px, float py) {
        return pointSegmentDistance(ax, ay, bx, by, px, py);
    }

    public static double segmentDistance(float ax, float ay, float bx, float by, float px, float py) {
        return pointSegmentDistance(ax, ay, bx, by, px, py);
    }

    public static float lineAngle(float x, float y, float fromX, float fromY) {
        return (float) Math.toDegrees(Math.atan2(y - fromY, x - fromX));
    }

    public static Float angleOf(Angle angle) {
        // Direction of the arm pointing from the middle vertex to the start point.
        return lineAngle(angle.startX, angle.startY, angle.middleX, angle.middleY);
    }

    public static float angleDiff(float fromDegrees, float toDegrees) {
        // Java's % keeps the dividend's sign, so the result is folded into (-180, 180]: from 170
        // to -170 gives -340, then 20.
        float diff = (toDegrees - fromDegrees) % 360f;
        if (diff > 180f) {
            diff -= 360f;
        } else if (diff <= -180f) {
            diff += 360f;
        }
        return diff;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
