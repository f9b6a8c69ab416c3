package draw;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turned copies of a bitmap; a null bitmap stays null. */
public class BitmapTransforms {

    public static Bitmap rotate90(Bitmap source) {
        return rotate(source, 90);
    }

    public static Bitmap rotate180(Bitmap source) {
        return rotate(source, 180);
    }

    public static Bitmap rotate270(Bitmap source) {
        return rotate(source, 270);
    }

    private static Bitmap rotate(Bitmap source, float degrees) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
