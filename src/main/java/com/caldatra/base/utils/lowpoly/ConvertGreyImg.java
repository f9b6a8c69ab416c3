/*
 * Turns a bitmap into a grey edge-strength map. Each pixel is first reduced to a weighted grey
 * level. A 3x3 Sobel operator then measures the horizontal and vertical change around every
 * interior pixel, and the clamped magnitude becomes that pixel's grey.
 */
package com.caldatra.base.utils.lowpoly;

import android.graphics.Bitmap;
import android.graphics.Color;

/** The edge strength (Sobel on the grey levels) of a picture, as a grey picture. */
public class ConvertGreyImg {

    public static Bitmap convertGreyImg(Bitmap source) {
        if (source == null) return null;
        int width = source.getWidth();
        int height = source.getHeight();
        // A Sobel window needs a neighbour on every side, so a picture narrower or shorter than
        // three pixels has no interior pixel and gives null.
        if (width < 3 || height < 3) return null;
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The integer weights sum to 1000, so the grey stays within 0..255 (pure red 255 gives
            // 255*299/1000 = 76); the source alpha is ignored.
            grey[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
        }
        // Border pixels are never written and keep 0, which as ARGB is fully transparent black.
        int[] out = new int[width * height];
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int i = y * width + x;
                int gx = grey[i - width + 1] + 2 * grey[i + 1] + grey[i + width + 1] - grey[i - width - 1] - 2 * grey[i - 1] - grey[i + width - 1];
                int gy = grey[i + width - 1] + 2 * grey[i + width] + grey[i + width + 1] - grey[i - width - 1] - 2 * grey[i - width] - grey[i - width + 1];
                // gx and gy can each reach ±1020, so the magnitude can pass 1442; it is capped at
                // 255 to fit one channel.
                int value = Math.min(255, (int) Math.sqrt(gx * gx + gy * gy));
                out[i] = Color.rgb(value, value, value);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}
