/*
 * Encodes text as a QR matrix with ZXing and paints each module in the parsed foreground or
 * background colour. It can then draw a logo, stretched into a centred square, over the middle.
 */
package com.caldatra.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Makes a QR code picture in the given colours (#AARRGGBB), with an optional logo in its middle. */
public class CodeCreator {

    public static Bitmap createQRCode(String content, int width, int height, String foregroundColor, String backgroundColor, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Keeps a quiet border one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        // A logo hides part of the code, so the highest error correction keeps it readable.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            // If encoding fails, the caller gets null instead of a picture.
            return null;
        }
        // The size is read back from the matrix because the writer can return a larger matrix than
        // requested when the code needs more room.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        int foreground = Color.parseColor(foregroundColor);
        int background = Color.parseColor(backgroundColor);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? foreground : background;
            }
        }
        // A bitmap built from an int array is immutable, so this mutable copy is what lets the
        // Canvas draw the logo.
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        if (logo != null) {
            // The logo takes the middle fifth of the code.
            int size = Math.min(w, h) / 5;
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
