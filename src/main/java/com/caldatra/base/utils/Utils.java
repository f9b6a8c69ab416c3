package com.caldatra.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saving a picture into a folder, starting the crop screen for a picked picture, and cutting text out of a page. */
public class Utils {

    /** Writes the bitmap as dir/name (PNG for a .png name, else JPEG), making the folder; returns the file's path, or null when it fails. */
    public static String SaveImage(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap.CompressFormat format = name.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /** Opens the crop screen on the picture at path with the given aspect ratio; the result comes back as UCrop.REQUEST_CROP. */
    public static void startUCrop(Activity activity, String path, float ratioX, float ratioY) {
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.of(Uri.fromFile(new File(path)), destination).withAspectRatio(ratioX, ratioY).start(activity);
    }

    /** The text of src between the first start marker and the end marker after it; throws StringIndexOutOfBoundsException when either is missing. */
    public static String JieQu(Context context, String src, String start, String end) {
        int from = src.indexOf(start);
        if (from < 0) {
            throw new StringIndexOutOfBoundsException("no " + start);
        }
        from += start.length();
        return src.substring(from, src.indexOf(end, from));
    }
}
