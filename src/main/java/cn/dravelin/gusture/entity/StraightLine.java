/*
 * Holds a line segment's start and end points, together with real coordinates derived from them, a
 * length and a validity flag. getRealStraightLine converts each point through Geometry and writes
 * the results into both the line it is given and the object it is called on. It marks the line
 * valid when at least one converted endpoint passes Geometry.isPointValid. The real fields stay
 * zero and isValid stays false until that method or the setters fill them.
 */
package cn.dravelin.gusture.entity;

import util.Geometry;
import app.util.Logger;

/**
 * A straight line
 */
public class StraightLine extends BaseEntity {

    public static final String TAG = StraightLine.class.getSimpleName();

    public float startX, startY, endX, endY; //    start and end point

    //  real coordinates computed from the start and end point
    public float realStartX, realStartY, realEndX, realEndY;

    public float realLength; //This is the actual length of the line segment

    public boolean isValid;//Whether it is a valid line segment

    /**
     * Sets only the raw points; the real coordinates, realLength and isValid keep their defaults
     * of zero and false.
     */
    public StraightLine(float startX, float startY, float end_x, float end_y) {
        this.startX = startX;
        this.startY = startY;
        this.endX = end_x;
        this.endY = end_y;
    }

    /**
     * Same as the four-argument form, but also records the given length through setRealLength.
     */
    public StraightLine(float startX, float startY, float end_x, float end_y, float length) {
        this.startX = startX;
        this.startY = startY;
        this.endX = end_x;
        this.endY = end_y;
        this.setRealLength(length);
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

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Computes the real coordinates of the start and end points of the given line and whether it is valid
     *
     */
    public StraightLine getRealStraightLine(StraightLine line) {

        // Each converted value is stored in this object's field first and then copied into line,
        // so after the call both hold the same real coordinates; X values go through getRealX and
        // Y values through getRealY.
        realStartX = Geometry.getRealX(line.getStartX());
        line.setRealStartX(realStartX);

        realStartY = Geometry.getRealY(line.getStartY());
        line.setRealStartY(realStartY);

        realEndX = Geometry.getRealX(line.getEndX());
        line.setRealEndX(realEndX);

        realEndY = Geometry.getRealY(line.getEndY());
        line.setRealEndY(realEndY);

        boolean isStartValid = Geometry.isPointValid(realStartX, realStartY);//Whether the starting point is valid
        boolean isEndValid = Geometry.isPointValid(realEndX, realEndY);//Whether the ending point is valid

        // Either endpoint is enough: a segment with a valid start and an invalid end still counts
        // as valid, and only both points failing gives false.
        if (isStartValid || isEndValid) {
            isValid = true;
        } else {
            isValid = false;
        }

        line.setValid(isValid);

        Logger.log(TAG, "getRealStraightLine line" + line.toString());
        // Returns the argument rather than this, so callers continue with the converted line.
        return line;
    }


    public void setRealStartX(float realStartX) {
        this.realStartX = realStartX;
    }

    public void setRealStartY(float realStartY) {
        this.realStartY = realStartY;
    }

    public void setRealEndX(float realEndX) {
        this.realEndX = realEndX;
    }

    public void setRealEndY(float realEndY) {
        this.realEndY = realEndY;
    }

    @Override public String toString() {
        return "StraightLine{"
                + "startX="
                + startX
                + ", startY="
                + startY
                + ", endX="
                + endX
                + ", endY="
                + endY
                + ", realStartX="
                + realStartX
                + ", realStartY="
                + realStartY
                + ", realEndX="
                + realEndX
                + ", realEndY="
                + realEndY
                + ", realLength="
                + realLength
                + ", isValid="
                + isValid
                + '}';
    }
}
