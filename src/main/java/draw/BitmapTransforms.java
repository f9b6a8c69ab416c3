/*
 * Three public helpers share one mirror routine that scales by -1 on the chosen axes.
 */
package draw;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Mirrored copies of a bitmap, by DrawViewer's flip flags: mirrorX left to right (flipX), mirrorY
 * top to bottom (flipY), mirrorXY both, which is the half turn. A null bitmap stays null.
 */
public class BitmapTransforms {

    public static Bitmap mirrorX(Bitmap source) {
        return mirror(source, -1, 1);
    }

    public static Bitmap mirrorXY(Bitmap source) {
        return mirror(source, -1, -1);
    }

    public static Bitmap mirrorY(Bitmap source) {
        return mirror(source, 1, -1);
    }

    private static Bitmap mirror(Bitmap source, float scaleX, float scaleY) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // createBitmap maps the full source through the matrix, with filtering, and returns a new
        // bitmap of the same size; a 100×50 source gives a 100×50 mirror.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
