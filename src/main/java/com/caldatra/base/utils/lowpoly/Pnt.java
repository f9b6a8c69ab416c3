/*
 * An immutable point of doubles whose equality and hashing use only the first two coordinates.
 * Points with the same x and y therefore count as one in hash sets and in Triangle.contains.
 */
package com.caldatra.base.utils.lowpoly;

/** A point of the triangulation. */
public class Pnt {
    private final double[] coordinates;

    public Pnt(double... coordinates) {
        // Cloning means later changes to the caller's array do not move the point.
        this.coordinates = coordinates.clone();
    }

    public double coord(int i) {
        return coordinates[i];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pnt && ((Pnt) other).coordinates[0] == coordinates[0] && ((Pnt) other).coordinates[1] == coordinates[1];
    }

    @Override
    public int hashCode() {
        return Double.hashCode(coordinates[0]) * 31 + Double.hashCode(coordinates[1]);
    }
}
