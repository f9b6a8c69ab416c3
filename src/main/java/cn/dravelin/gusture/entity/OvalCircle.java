/*
 * An ellipse shape whose value is its area, computed from the real bounding box by
 * BoxEntity.toReal.
 */
package cn.dravelin.gusture.entity;

/** An ellipse in the box of two opposite corners. */
public class OvalCircle extends BoxEntity {

    public OvalCircle(float startX, float startY, float endX, float endY) {
        super(startX, startY, endX, endY);
    }

    public OvalCircle(float startX, float startY, float endX, float endY, float scale) {
        super(startX, startY, endX, endY, scale);
    }

    public OvalCircle toRealCircle(OvalCircle shape) {
        shape.toReal();
        return shape;
    }

    @Override
    protected float area(float width, float height) {
        // The semi-axes are half the box sides: a 4 by 2 box gives pi times 2 times 1, about 6.28.
        return (float) (Math.PI * width * height / 4);
    }
}
