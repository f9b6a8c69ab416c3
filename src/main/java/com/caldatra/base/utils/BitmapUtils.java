/*
 * Stores and loads a tool's working picture as a file in the app's private files folder, and
 * shrinks pictures to a maximum side length.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The picture a tool is working on, kept as a file in the app's files folder, and its size limit. */
public class BitmapUtils {

    /** The picture saved under this name, or null when there is none. */
    public static Bitmap getBitmapFromLocal(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        // decodeFile itself gives null when the file exists but cannot be decoded.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public static void saveBitmap(Context context, String name, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            // The file is overwritten and saved as JPEG at quality 100, so any transparency in the
            // picture is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The picture scaled down so that its longer side is at most maxSide; a smaller one is returned as it is. */
    public static Bitmap startActionCrop(Bitmap bitmap, int maxSide) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) return bitmap;
        // Both sides are scaled by the same factor. Example: 4000x3000 with maxSide 1000 gives
        // scale 0.25 and a result of 1000x750.
        float scale = (float) maxSide / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
