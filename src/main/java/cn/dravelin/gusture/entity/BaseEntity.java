/*
 * Holds what every drawn shape shares: the measured value, the scale it was measured at, and the
 * stroke, highlight and alpha used to draw it. toRealLine measures a StraightLine from its real
 * end points.
 */
package cn.dravelin.gusture.entity;

import app.gesture.photo.GestureState;

/** A drawn shape: measured value, zoom its real (bitmap) coordinates were taken at (0 = not yet), edit emphasis. */
public abstract class BaseEntity {

    public float value;
    public float scale;
    public float strokeWidth;
    public float highlight;
    public float alpha;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Writes the length to value and, for a StraightLine, to its realLength as well, so both
     * fields hold the same number.
     */
    public void setRealLength(float realLength) {
        value = realLength;
        if (this instanceof StraightLine) {
            ((StraightLine) this).realLength = realLength;
        }
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getHighlight() {
        return highlight;
    }

    public void setHighlight(float highlight) {
        this.highlight = highlight;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Acts on the given line, not on this one. The length is the distance between the real end
     * points, read after getRealStraightLine: real deltas of 3 and 4 give 5. The scale is then
     * taken from GestureState.scale.
     */
    public StraightLine toRealLine(StraightLine line) {
        line.getRealStraightLine(line);
        line.setRealLength((float) Math.hypot(line.realEndX - line.realStartX, line.realEndY - line.realStartY));
        line.setScale(GestureState.scale);
        return line;
    }
}
