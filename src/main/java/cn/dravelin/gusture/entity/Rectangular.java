/*
 * A rectangle shape whose value is the plain area of its real bounding box, computed through
 * BoxEntity.toReal.
 */
package cn.dravelin.gusture.entity;

/** A rectangle of two opposite corners. */
public class Rectangular extends BoxEntity {

    public Rectangular(float startX, float startY, float endX, float endY) {
        super(startX, startY, endX, endY);
    }

    public Rectangular(float startX, float startY, float endX, float endY, float scale) {
        super(startX, startY, endX, endY, scale);
    }

    /**
     * Converts the shape passed in, not necessarily this one, and returns it.
     */
    public Rectangular toRealRectangular(Rectangular shape) {
        shape.toReal();
        return shape;
    }

    @Override
    protected float area(float width, float height) {
        return width * height;
    }
}
