/*
 * Helpers for app paths and whole-file text I/O in UTF-8. They also turn a picked content Uri into
 * a readable file path, decode images at a reduced size, and open a folder in a file manager. Most
 * failures are swallowed and turned into an empty or null result, or a toast.
 */
package com.caldatra.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Files of the app: its data folder, and whole text files read and written as UTF-8. */
public class FileUtil {
    public static String getPackageDataDir(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    public static boolean isExistFile(String path) {
        return new File(path).exists();
    }

    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any read error returns an empty string, so a missing file and an empty file look the
            // same to the caller.
            return "";
        }
    }

    public static void writeFile(String path, String text) {
        File file = new File(path);
        File dir = file.getParentFile();
        // Parent folders are made first because FileOutputStream cannot create a file inside a
        // missing folder.
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The stream is opened in overwrite mode, so earlier contents are replaced, not
            // appended to.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Root of the shared storage. */
    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The app's own folder on the shared storage, named after the app; it is not created here. */
    public static String getDirName(Context context) {
        // The app's display label is used as the folder name.
        return getExternalStorageDir() + File.separator + context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /** The file at path, created empty (with its folder) if it is not there yet. */
    public static File createNewFiles(String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try {
            // If the file already exists, it is left unchanged.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void makeDir(String path) {
        new File(path).mkdirs();
    }

    /** A path for a picked file: the file itself for file: uris, the media store's path, or else a copy in the cache. */
    public static String convertUriToFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        // A file: Uri already carries a usable path.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // The query asks the provider for the media DATA column. A missing column, a null value or
        // any exception falls through to copying the content.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) return cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        // The timestamp keeps repeated picks of the same item from overwriting each other in the
        // cache.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(copy)) {
            // The copy file has already been created by this point, so a null input stream leaves
            // an empty file behind and returns null.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Decodes the file scaled down by a power of two so that it is not much larger than width x height. */
    public static Bitmap decodeSampleBitmapFromPath(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        // A file whose bounds cannot be read leaves the sample at 1, and this second decode then
        // returns null.
        return BitmapFactory.decodeFile(path, options);
    }

    /** Opens the folder (or a file's folder) in a file manager. */
    public static void openFolder(Context context, String path) {
        File file = new File(path);
        // A plain file is replaced by its parent folder.
        File dir = file.isDirectory() ? file : file.getParentFile();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // "resource/folder" is the type some file managers register for opening folders.
        intent.setDataAndType(Uri.fromFile(dir), "resource/folder");
        // NEW_TASK is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // ActivityNotFoundException, or FileUriExposedException on Android 7 and later
            ToastUitls.showShortToast(context, "已保存到" + dir.getAbsolutePath());
        }
    }
}
