/*
 * Undoes the image's placement: subtract the left or top offset, divide by the scale, then check
 * the result against the image size, bounds included. For example, with imageLeft 100 and
 * imageScale 2, an x of 300 maps to 100.
 */
package util;

import app.util.CoordinateUtil;

/** Maps overlay coordinates (the view at zoom 1) to pixels of the shown bitmap. */
public class Geometry {

    public static float getRealX(float x) {
        return (x - CoordinateUtil.imageLeft) / CoordinateUtil.imageScale;
    }

    public static float getRealY(float y) {
        return (y - CoordinateUtil.imageTop) / CoordinateUtil.imageScale;
    }

    public static boolean isPointValid(float realX, float realY) {
        return realX >= 0 && realY >= 0
                && realX <= CoordinateUtil.imageWidth && realY <= CoordinateUtil.imageHeight;
    }
}
