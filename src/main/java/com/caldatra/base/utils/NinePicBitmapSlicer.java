/*
 * Splits a picture into nine equal tiles for BitmapSlicer, returned in reading order.
 */
package com.caldatra.base.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Cuts a picture into a 3 x 3 grid of equal pieces (a remainder of pixels at the right and bottom is left out). */
public class NinePicBitmapSlicer extends BitmapSlicer {

    @Override
    protected List<Bitmap> cut(Bitmap source) {
        // Integer division drops a remainder. Example: 1000x1000 gives 333-pixel tiles, and the
        // last pixel column and row are left out. A side under 3 pixels gives zero-sized tiles,
        // and the resulting exception is reported by BitmapSlicer as a failure.
        int width = source.getWidth() / 3;
        int height = source.getHeight() / 3;
        List<Bitmap> pieces = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                pieces.add(Bitmap.createBitmap(source, column * width, row * height, width, height));
            }
        }
        return pieces;
    }
}
