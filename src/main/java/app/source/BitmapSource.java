/*
 * Adapts an Android Bitmap for zxing by copying all its ARGB pixels once in the constructor and
 * delegating row and matrix reads to RGBLuminanceSource, which makes the luminance values.
 */
package app.source;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

// The pixels of a picture as zxing's luminance source.
public class BitmapSource extends LuminanceSource {

    private final RGBLuminanceSource source;

    public BitmapSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        // One int per pixel, row after row with a stride equal to the width; a 1000x800 bitmap
        // fills 800000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
