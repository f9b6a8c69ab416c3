/*
 * Holds a tapped point with the radius of the ring drawn around it. convertToRealPoint maps the
 * given point's screen position into real coordinates. It also records whether Geometry accepts
 * that real position. The radius stays in screen units.
 */
package cn.dravelin.gusture.entity;

import util.Geometry;

/** A marked point with its ring radius and the pixel value read there (Integer.MIN_VALUE: none read). */
public class CirclePoint extends BaseEntity {

    public float pointX, pointY;
    /**
     * Ring radius in screen units; no real counterpart is kept.
     */
    public float circleR;
    public float ctValue = Integer.MIN_VALUE;
    public float realX, realY;
    /**
     * False until convertToRealPoint sets it from Geometry.isPointValid.
     */
    public boolean isValid;

    public CirclePoint(float pointX, float pointY, float circleR) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.circleR = circleR;
    }

    public float getPointX() {
        return pointX;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public float getCircleR() {
        return circleR;
    }

    public void setCircleR(float circleR) {
        this.circleR = circleR;
    }

    public float getCtValue() {
        return ctValue;
    }

    public void setCtValue(float ctValue) {
        this.ctValue = ctValue;
    }

    /**
     * Writes into the point passed in rather than into this one, and returns it; ctValue is left
     * as it was.
     */
    public CirclePoint convertToRealPoint(CirclePoint point) {
        point.realX = Geometry.getRealX(point.pointX);
        point.realY = Geometry.getRealY(point.pointY);
        point.isValid = Geometry.isPointValid(point.realX, point.realY);
        return point;
    }

    @Override
    public String toString() {
        return "CirclePoint{pointX=" + pointX + ", pointY=" + pointY + ", circleR=" + circleR
                + ", ctValue=" + ctValue + ", realX=" + realX + ", realY=" + realY + '}';
    }
}
