/*
 * Reads a photo's EXIF rotation and turns the bitmap upright. It also renders two stylised copies:
 * solid colour blocks, and the same grid drawn as coloured characters on white.
 */
package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/** A photo's EXIF turn and turning it upright, and its pixel-block and text-pixel versions. */
public class ImageUtils {

    /** The clockwise degrees (0, 90, 180, 270) the EXIF orientation of the file asks for. */
    public static int getBitmapDegree(String path) {
        if (path == null) return 0;
        try {
            // Only the three pure rotations are mapped. Flipped or transposed orientations, and an
            // unreadable file, fall back to 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // With nothing to do, the same bitmap object is handed back.
        if (bitmap == null || degree == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Each blockSize x blockSize block filled with the colour of its centre pixel. */
    public static Bitmap getBlockBitmap(Bitmap bitmap, int blockSize) {
        // The block size is forced to at least 1, since a size of 0 would keep the loops from
        // advancing.
        int size = Math.max(1, blockSize);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        for (int y = 0; y < height; y += size) {
            for (int x = 0; x < width; x += size) {
                // The sample point is clamped for partial blocks at the right and bottom edges.
                // Example: width 10 with block 4 gives blocks at 0, 4 and 8, and the last centre,
                // 10, becomes 9.
                paint.setColor(bitmap.getPixel(Math.min(x + size / 2, width - 1), Math.min(y + size / 2, height - 1)));
                canvas.drawRect(x, y, Math.min(x + size, width), Math.min(y + size, height), paint);
            }
        }
        return out;
    }

    /** On white, the text's characters one after another, one per blockSize block, each in its block's colour and textSize big. */
    public static Bitmap getTextBitmap(Bitmap bitmap, int textSize, String text, int blockSize) {
        int size = Math.max(1, blockSize);
        // A null or empty text falls back to "#", so every block still gets a character.
        String chars = text == null || text.isEmpty() ? "#" : text;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A non-positive text size falls back to the block size.
        paint.setTextSize(textSize > 0 ? textSize : size);
        paint.setTextAlign(Paint.Align.CENTER);
        int index = 0;
        for (int y = 0; y < height; y += size) {
            for (int x = 0; x < width; x += size) {
                int cx = Math.min(x + size / 2, width - 1);
                int cy = Math.min(y + size / 2, height - 1);
                paint.setColor(bitmap.getPixel(cx, cy));
                // The characters cycle through the text in row order. Subtracting half of descent
                // + ascent (ascent is negative) moves the baseline so the glyph is centred on the
                // sample point vertically.
                canvas.drawText(String.valueOf(chars.charAt(index++ % chars.length())), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
        return out;
    }
}
