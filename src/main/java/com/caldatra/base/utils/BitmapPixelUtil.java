/*
 * Builds one ARGB picture whose alpha and grey are chosen per pixel, so that composited over white
 * it shows one source and over black the other. The work is done row by row, and progress is
 * reported after each row.
 */
package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/** The "hidden picture": one image that shows the first picture on white and the second on black. */
public class BitmapPixelUtil {

    public interface ProgressListener {
        void onProgress(float fraction);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Grey levels of the first picture are lifted into 128..255 and those of the second pressed into 0..127;
     * each pixel gets the alpha and grey that give the first over white and the second over black.
     * The listener hears the share of rows done.
     */
    public static Bitmap makeHideImage(Bitmap front, Bitmap back, ProgressListener listener) {
        // Only the overlapping top-left area of the two pictures is used.
        int width = Math.min(front.getWidth(), back.getWidth());
        int height = Math.min(front.getHeight(), back.getHeight());
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One row buffer is reused for every row and written out in a single setPixels call.
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int light = 128 + grey(front.getPixel(x, y)) / 2;
                int dark = grey(back.getPixel(x, y)) / 2;
                // Alpha is worked out so that both backgrounds give the wanted grey. Over white
                // the result is dark + (255 - alpha) = light, and over black it is alpha * value /
                // 255 = dark. Example: front grey 200 gives light 228, back grey 60 gives dark 30,
                // alpha is 57 and value is round(255 * 30 / 57) = 134.
                int alpha = 255 - (light - dark);
                // Alpha is 0 only when light is 255 and dark is 0, and the pixel is then fully
                // clear. Because light never passes 255, dark never exceeds alpha, so value stays
                // within 0..255.
                int value = alpha == 0 ? 0 : Math.min(255, Math.round(255f * dark / alpha));
                row[x] = Color.argb(alpha, value, value, value);
            }
            out.setPixels(row, 0, width, 0, y, width, 1);
            // The fraction runs from 1/height up to exactly 1.0 on the last row.
            if (listener != null) listener.onProgress((y + 1) / (float) height);
        }
        return out;
    }

    private static int grey(int color) {
        // Integer luma with the 0.299/0.587/0.114 weights, giving 0..255.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
