/*
 * Holds what drawing an angle's arc needs: the bounding square, the sweep and the start direction.
 * refresh folds the sweep into the range 0 to 180 degrees.
 */
package cn.dravelin.gusture.entity;

import android.graphics.RectF;

/** An angle's arc marker: the square around the vertex, the sweep between the sides and the first side's direction (degrees). */
public class AngleRectF {

    public RectF rect;
    public float sweepAngle;
    public float rotation;

    public AngleRectF(RectF rect, float sweepAngle, float rotation) {
        this.rect = rect;
        this.sweepAngle = sweepAngle;
        this.rotation = rotation;
    }

    public RectF getRect() {
        return rect;
    }

    public RectF getRectF() {
        return rect;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Takes the sweep's magnitude modulo 360 and mirrors anything over 180, so the arc shows the
     * smaller side; for example, -270 becomes 270, then 90.
     */
    public void refresh() {
        float sweep = Math.abs(sweepAngle) % 360f;
        sweepAngle = sweep > 180f ? 360f - sweep : sweep;
    }
}
