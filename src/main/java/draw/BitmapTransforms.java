package draw;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Mirrored copies of a bitmap, by DrawViewer's flip flags: rotate90 mirrors left to right (flipX),
 * rotate270 top to bottom (flipY), rotate180 both, which is the half turn. A null bitmap stays null.
 */
public class BitmapTransforms {

    public static Bitmap rotate90(Bitmap source) {
        return mirror(source, -1, 1);
    }

    public static Bitmap rotate180(Bitmap source) {
        return mirror(source, -1, -1);
    }

    public static Bitmap rotate270(Bitmap source) {
        return mirror(source, 1, -1);
    }

    private static Bitmap mirror(Bitmap source, float scaleX, float scaleY) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
