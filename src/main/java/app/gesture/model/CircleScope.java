/*
 * Value holder for a point, a deprecated radius, a ct value with its min and max, a validity flag,
 * a status and real start and end coordinates; toString prints every field. The constructor sets
 * only the point and radius.
 */
package app.gesture.model;

public class CircleScope {
    public float pointX;
    public float pointY;

    @Deprecated
    public float circleR;

    /**
     * Defaults to Integer.MIN_VALUE widened to float, about -2.147e9, until a caller assigns a
     * value.
     */
    public float ctValue = Integer.MIN_VALUE;
    public boolean isValid;
    public float status;

    //最大最小的Ct值
    public float maxCtValue;
    public float minCtValue;

    public float realStartX, realStartY, realEndX, realEndY;

    public CircleScope(float pointX, float pointY, float circleR) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.circleR = circleR;
    }

    @Override
    public String toString() {
        return "CircleScope{" +
                "pointX=" + pointX +
                ", pointY=" + pointY +
                ", circleR=" + circleR +
                ", ctValue=" + ctValue +
                ", isValid=" + isValid +
                ", status=" + status +
                ", maxCtValue=" + maxCtValue +
                ", minCtValue=" + minCtValue +
                ", realStartX=" + realStartX +
                ", realStartY=" + realStartY +
                ", realEndX=" + realEndX +
                ", realEndY=" + realEndY +
                '}';
    }
}
