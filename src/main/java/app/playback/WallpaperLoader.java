/*
 * Loads the home-screen or lock-screen wallpaper as a Bitmap through WallpaperManager. Both
 * methods return null when storage-read permission is missing or no wallpaper file is returned.
 * They differ only in the flag they pass and in how a missing descriptor is handled.
 */
package app.playback;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;

public class WallpaperLoader {
    public static Bitmap getSystemWallpaper(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        Bitmap wallpaper;

        // The wallpaper file is requested only after READ_EXTERNAL_STORAGE is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            android.os.ParcelFileDescriptor fd = wallpaperManager.getWallpaperFile( WallpaperManager.FLAG_SYSTEM);
            if (fd == null) {
                return null;
            }
            wallpaper = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
            // The descriptor is closed after decoding, and a failure to close is ignored, so the
            // decoded bitmap is still returned.
            try {
                fd.close();
            } catch (Exception e) {
            }

            return wallpaper;
        } else {
            return null;
        }


    }
    public static Bitmap getLockWallpaper(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        Bitmap wallpaper = null;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            android.os.ParcelFileDescriptor fd = wallpaperManager.getWallpaperFile( WallpaperManager.FLAG_LOCK);
            // If no descriptor is returned, the initial null is returned.
            if(fd!=null) {
                wallpaper = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
                try {
                    fd.close();
                } catch (Exception e) {
                }
            }
            return wallpaper;
        } else {
            return null;
        }


    }
}
