/*
 * A mutable pair of int pixel coordinates with public fields.
 */
package com.caldatra.base.utils.lowpoly;

/** A pixel position picked as a triangulation point. */
public class PointBean {
    public int x;
    public int y;

    public PointBean(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
