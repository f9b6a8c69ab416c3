/*
 * Holds an angle drawn on screen as three points, the middle one being the vertex.
 * computeRealAngle maps all three points into real coordinates through Geometry and takes each
 * side's direction from the real points with GeometryUtils.lineAngle. It then stores the absolute
 * difference of the two directions as the shape's value, together with the current
 * GestureState.scale. The screen fields stay as given; only the real fields, value and scale are
 * written.
 */
package cn.dravelin.gusture.entity;

import app.gesture.photo.GestureState;
import app.util.GeometryUtils;

import util.Geometry;

/** An angle with its vertex at middle; its value is the angle at the vertex in degrees, on real coordinates. */
public class Angle extends BaseEntity {

    /**
     * Screen positions of the first side's end, the vertex and the second side's end, as the
     * constructors and setters leave them.
     */
    public float startX, startY, middleX, middleY, endX, endY;

    /**
     * Real copies of the three points, written only by computeRealAngle.
     */
    public float realStartX, realStartY, realMiddleX, realMiddleY, realEndX, realEndY;

    public Angle(float startX, float startY, float middleX, float middleY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.middleX = middleX;
        this.middleY = middleY;
        this.endX = endX;
        this.endY = endY;
    }

    public Angle(float startX, float startY, float middleX, float middleY, float endX, float endY, float scale) {
        this(startX, startY, middleX, middleY, endX, endY);
        this.scale = scale;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getMiddleX() {
        return middleX;
    }

    public void setMiddleX(float middleX) {
        this.middleX = middleX;
    }

    public float getMiddleY() {
        return middleY;
    }

    public void setMiddleY(float middleY) {
        this.middleY = middleY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    /**
     * Works on the angle passed in, not necessarily on this one, and returns it. Both sides go to
     * lineAngle with the outer point first and the vertex second, so the two directions are
     * measured the same way and their difference is the angle at the vertex. Math.abs keeps the
     * value non-negative whichever way the sides turn.
     */
    public Angle computeRealAngle(Angle angle) {
        angle.realStartX = Geometry.getRealX(angle.startX);
        angle.realStartY = Geometry.getRealY(angle.startY);
        angle.realMiddleX = Geometry.getRealX(angle.middleX);
        angle.realMiddleY = Geometry.getRealY(angle.middleY);
        angle.realEndX = Geometry.getRealX(angle.endX);
        angle.realEndY = Geometry.getRealY(angle.endY);
        float sideA = GeometryUtils.lineAngle(angle.realStartX, angle.realStartY, angle.realMiddleX, angle.realMiddleY);
        float sideB = GeometryUtils.lineAngle(angle.realEndX, angle.realEndY, angle.realMiddleX, angle.realMiddleY);
        angle.setValue(Math.abs(GeometryUtils.angleDiff(sideA, sideB)));
        angle.setScale(GestureState.scale);
        return angle;
    }

    @Override
    public String toString() {
        return "Angle{start=" + startX + "," + startY + ", middle=" + middleX + "," + middleY
                + ", end=" + endX + "," + endY + ", value=" + value + '}';
    }
}
