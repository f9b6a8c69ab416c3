/*
 * Keeps a set of triangles, starting from one enclosing triangle, and inserts points one at a
 * time. Each insertion collects the triangles whose circumcircle holds the new point and finds the
 * outer edges of that cavity. It then deletes those triangles and joins each outer edge to the
 * point. Callers add points with delaunayPlace and then iterate the set, which still includes
 * triangles touching the starting triangle's corners.
 */
package com.caldatra.base.utils.lowpoly;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A Delaunay triangulation inside a big starting triangle, grown one point at a time (Bowyer-Watson). */
public class Triangulation implements Iterable<Triangle> {
    private final Set<Triangle> triangles = new HashSet<>();

    public Triangulation(Triangle triangle) {
        triangles.add(triangle);
    }

    /** Removes the triangles whose circumcircle holds the point and fills the hole with triangles to the point. */
    public void delaunayPlace(Pnt site) {
        List<Triangle> cavity = new ArrayList<>();
        for (Triangle t : triangles) {
            // A point already at a triangle corner (same x and y) is ignored, leaving the set
            // unchanged.
            if (t.contains(site)) return;
            if (t.circumcircleContains(site)) cavity.add(t);
        }
        // A point inside no circumcircle leaves the triangulation unchanged.
        if (cavity.isEmpty()) return;
        Map<String, Pnt[]> boundary = new LinkedHashMap<>();
        for (Triangle t : cavity) {
            for (int i = 0; i < 3; i++) {
                Pnt a = t.get(i), b = t.get((i + 1) % 3);
                String key = edgeKey(a, b);
                // An edge shared by two cavity triangles is met twice, and the second meeting
                // removes it. Only the edges met once remain, which form the cavity's outline; the
                // linked map keeps them in the order found.
                if (boundary.remove(key) == null) boundary.put(key, new Pnt[]{a, b});
            }
        }
        triangles.removeAll(cavity);
        for (Pnt[] edge : boundary.values()) {
            // Vertex order does not matter here, because the circumcircle does not depend on the
            // triangle's orientation.
            triangles.add(new Triangle(edge[0], edge[1], site));
        }
    }

    /**
     * Builds an order-independent key from both endpoints' x and y text, smaller string first, so
     * edges a-b and b-a get the same key.
     */
    private static String edgeKey(Pnt a, Pnt b) {
        String ka = a.coord(0) + "," + a.coord(1), kb = b.coord(0) + "," + b.coord(1);
        return ka.compareTo(kb) < 0 ? ka + ";" + kb : kb + ";" + ka;
    }

    @Override
    public Iterator<Triangle> iterator() {
        return triangles.iterator();
    }
}
