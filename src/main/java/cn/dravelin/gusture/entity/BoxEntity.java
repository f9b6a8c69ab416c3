/*
 * Shared base for shapes defined by two opposite corners. toReal maps both corners into real
 * coordinates through Geometry and asks the subclass for the area of the real box. It stores that
 * area as the value and takes the current GestureState.scale. Subclasses supply only area. The ct
 * fields start at Integer.MIN_VALUE and change only through their setters.
 */
package cn.dravelin.gusture.entity;

import app.gesture.photo.GestureState;

import util.Geometry;

/** A shape in the box of two opposite corners; ctValue/X/Y: mean/max/min pixel value inside (MIN_VALUE: none). */
public abstract class BoxEntity extends BaseEntity {

    /**
     * Screen corners in the order the shape was drawn; start need not be the top-left corner.
     */
    public float startX, startY, endX, endY;
    public float realStartX, realStartY, realEndX, realEndY;
    public float ctValue = Integer.MIN_VALUE;
    public float ctValueX = Integer.MIN_VALUE;
    public float ctValueY = Integer.MIN_VALUE;

    protected BoxEntity(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    protected BoxEntity(float startX, float startY, float endX, float endY, float scale) {
        this(startX, startY, endX, endY);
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

    public float getCtValue() {
        return ctValue;
    }

    public void setCtValue(float ctValue) {
        this.ctValue = ctValue;
    }

    public float getCtValueX() {
        return ctValueX;
    }

    public void setCtValueX(float ctValueX) {
        this.ctValueX = ctValueX;
    }

    public float getCtValueY() {
        return ctValueY;
    }

    public void setCtValueY(float ctValueY) {
        this.ctValueY = ctValueY;
    }

    /** Maps the corners to bitmap pixels and sets the shape's value from the real width and height. */
    protected void toReal() {
        realStartX = Geometry.getRealX(startX);
        realStartY = Geometry.getRealY(startY);
        realEndX = Geometry.getRealX(endX);
        realEndY = Geometry.getRealY(endY);
        // Absolute differences make corner order irrelevant: real corners (10, 20) and (4, 8) give
        // a 6 by 12 box, which is area 72 for a rectangle.
        setValue(area(Math.abs(realEndX - realStartX), Math.abs(realEndY - realStartY)));
        setScale(GestureState.scale);
    }

    /**
     * Receives a non-negative real width and height and returns the value to store for the shape.
     */
    protected abstract float area(float width, float height);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{startX=" + startX + ", startY=" + startY + ", endX=" + endX + ", endY=" + endY
                + ", value=" + value + '}';
    }
}
