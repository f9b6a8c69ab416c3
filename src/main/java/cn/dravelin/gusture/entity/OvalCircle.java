package cn.dravelin.gusture.entity;

import app.gesture.photo.GestureState;

import util.Geometry;

/** An ellipse in the box of two opposite corners; ctValue/X/Y: mean/max/min pixel value inside (MIN_VALUE: none). */
public class OvalCircle extends BaseEntity {

    public float startX, startY, endX, endY;
    public float realStartX, realStartY, realEndX, realEndY;
    public float ctValue = Integer.MIN_VALUE;
    public float ctValueX = Integer.MIN_VALUE;
    public float ctValueY = Integer.MIN_VALUE;

    public OvalCircle(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public OvalCircle(float startX, float startY, float endX, float endY, float scale) {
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

    public OvalCircle toRealCircle(OvalCircle shape) {
        shape.realStartX = Geometry.getRealX(shape.startX);
        shape.realStartY = Geometry.getRealY(shape.startY);
        shape.realEndX = Geometry.getRealX(shape.endX);
        shape.realEndY = Geometry.getRealY(shape.endY);
        float width = Math.abs(shape.realEndX - shape.realStartX);
        float height = Math.abs(shape.realEndY - shape.realStartY);
        shape.setValue((float) (Math.PI * width * height / 4));
        shape.setScale(GestureState.scale);
        return shape;
    }

    @Override
    public String toString() {
        return "OvalCircle{startX=" + startX + ", startY=" + startY + ", endX=" + endX + ", endY=" + endY
                + ", value=" + value + '}';
    }
}
