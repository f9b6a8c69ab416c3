// Stand-in for AspectRatio of the Google CameraView sample library, which is not available here.
package com.google.android.cameraview;

/**
 * Width-to-height ratio x:y, reduced to lowest terms.
 */
public class AspectRatio {

    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    /**
     * Unlike CameraView's AspectRatio, this one keeps no cache of instances and has no equals,
     * hashCode or compareTo, so two results of of(4, 3) are separate objects that match only
     * through getX and getY.
     */
    public static AspectRatio of(int x, int y) {
        int a = x;
        int b = y;
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return new AspectRatio(x / a, y / a);
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }
}
