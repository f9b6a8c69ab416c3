/*
 * A triangle over three points that computes its circumcircle once, in the constructor. Each
 * circumcircle test during triangulation is then only a distance comparison against the stored
 * centre and squared radius.
 */
package com.caldatra.base.utils.lowpoly;

import java.util.AbstractList;

/** A triangle of three points, which can tell whether a point lies inside its circumcircle. */
public class Triangle extends AbstractList<Pnt> {
    private final Pnt[] vertices;
    private final double centerX;
    private final double centerY;
    private final double radiusSquared;

    public Triangle(Pnt a, Pnt b, Pnt c) {
        vertices = new Pnt[]{a, b, c};
        double ax = a.coord(0), ay = a.coord(1), bx = b.coord(0), by = b.coord(1), cx = c.coord(0), cy = c.coord(1);
        double d = 2 * (ax * (by - cy) + bx * (cy - ay) + cx * (ay - by));
        // d is zero when the three points are collinear; the infinite radius makes such a triangle
        // count every finite point as inside its circumcircle.
        if (d == 0) {
            centerX = centerY = 0;
            radiusSquared = Double.POSITIVE_INFINITY;
        } else {
            double a2 = ax * ax + ay * ay, b2 = bx * bx + by * by, c2 = cx * cx + cy * cy;
            // Example: (0,0), (2,0) and (0,2) give d = 8, centre (1,1) and radiusSquared 2.
            centerX = (a2 * (by - cy) + b2 * (cy - ay) + c2 * (ay - by)) / d;
            centerY = (a2 * (cx - bx) + b2 * (ax - cx) + c2 * (bx - ax)) / d;
            radiusSquared = (ax - centerX) * (ax - centerX) + (ay - centerY) * (ay - centerY);
        }
    }

    @Override
    public Pnt get(int index) {
        return vertices[index];
    }

    @Override
    public int size() {
        return 3;
    }

    boolean circumcircleContains(Pnt p) {
        double dx = p.coord(0) - centerX, dy = p.coord(1) - centerY;
        // The comparison is strict, so a point exactly on the circle is not inside.
        return dx * dx + dy * dy < radiusSquared;
    }
}
