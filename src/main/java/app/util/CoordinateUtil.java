/*
 * All state is static and set from outside: the view size, the support matrix's translation and
 * the image rectangle. A point maps from view to canvas by removing the translation, dividing by
 * the zoom passed in, then mirroring against the view size when DrawState.mode asks. A length is
 * only divided, and a delta is divided and may flip sign.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.gesture.photo.DrawState;

/** Converts between view touches, the overlay the shapes are stored in, and the mirrored canvas. */
public class CoordinateUtil {

    public static float transX, transY;
    public static float viewWidth, viewHeight;
    public static float imageLeft, imageTop;
    public static float imageScale = 1f;
    public static float imageWidth, imageHeight;

    /**
     * Only the translation is kept; the matrix scale is not read here, so callers pass the zoom as
     * a separate argument.
     */
    public static void setSupportMatrix(Matrix supportMatrix) {
        float[] values = new float[9];
        supportMatrix.getValues(values);
        transX = values[Matrix.MTRANS_X];
        transY = values[Matrix.MTRANS_Y];
    }

    public static void setViewSize(float width, float height) {
        viewWidth = width;
        viewHeight = height;
    }

    public static void setImage(RectF baseRect, int bitmapWidth, int bitmapHeight) {
        imageLeft = baseRect.left;
        imageTop = baseRect.top;
        // A 540-pixel-wide base rect over a 1080-pixel bitmap gives 0.5.
        imageScale = baseRect.width() / bitmapWidth;
        imageWidth = bitmapWidth;
        imageHeight = bitmapHeight;
    }

    public static boolean isMirroredX() {
        return DrawState.mode == DrawState.MIRROR_X || DrawState.mode == DrawState.MIRROR_XY;
    }

    public static boolean isMirroredY() {
        return DrawState.mode == DrawState.MIRROR_Y || DrawState.mode == DrawState.MIRROR_XY;
    }

    public static float convertX(float x) {
        // Mirrors across the stored view width, not the image, so setViewSize must have run first;
        // with width 1080, 100 becomes 980.
        return isMirroredX() ? viewWidth - x : x;
    }

    public static float convertY(float y) {
        return isMirroredY() ? viewHeight - y : y;
    }

    public static float toCanvasX(float viewX, float scale) {
        // With transX 100 and scale 2, view x 300 gives (300 - 100) / 2 = 100, or 980 if mirrored
        // on a 1080-wide view.
        return convertX((viewX - transX) / scale);
    }

    public static float toCanvasY(float viewY, float scale) {
        return convertY((viewY - transY) / scale);
    }

    /**
     * This and the other second names below forward unchanged to the toCanvas methods.
     */
    public static float toRealX(float viewX, float scale) {
        return toCanvasX(viewX, scale);
    }

    public static float toRealY(float viewY, float scale) {
        return toCanvasY(viewY, scale);
    }

    public static float toCanvasSize(float viewLength, float scale) {
        return viewLength / scale;
    }

    public static float scaleLength(float viewLength, float scale) {
        return toCanvasSize(viewLength, scale);
    }

    public static float toRealLength(float viewLength, float scale) {
        return toCanvasSize(viewLength, scale);
    }

    public static float toCanvasDeltaX(float viewDelta, float scale) {
        // A delta has no origin, so mirroring only flips its sign: a 40-pixel drag at zoom 2 is
        // 20, or -20 when mirrored.
        return isMirroredX() ? -viewDelta / scale : viewDelta / scale;
    }

    public static float toCanvasDeltaY(float viewDelta, float scale) {
        return isMirroredY() ? -viewDelta / scale : viewDelta / scale;
    }

    public static float scaleDeltaX(float viewDelta, float scale) {
        return toCanvasDeltaX(viewDelta, scale);
    }

    public static float scaleDeltaY(float viewDelta, float scale) {
        return toCanvasDeltaY(viewDelta, scale);
    }

    public static float toCtX(float viewDelta, float scale) {
        return toCanvasDeltaX(viewDelta, scale);
    }

    public static float toCtY(float viewDelta, float scale) {
        return toCanvasDeltaY(viewDelta, scale);
    }
}
