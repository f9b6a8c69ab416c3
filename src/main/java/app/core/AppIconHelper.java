/*
 * Static helpers that read device, storage, memory and package facts from a Context, Build or the
 * file system and return them directly. The package getters all go through getPackageInfo.
 * getBuildVersion and getAppIcon read AppContext.context, so it must be set before they are
 * called.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import java.io.File;

/** Device and app information put into the SDK reports. */
public class AppIconHelper {
    /** The user agent string of the device's WebView, sent as the report's user agent. */
    public static String getPageName(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The device's ANDROID_ID, or its build fingerprint on a device that has none. */
    public static String getDeviceId(Context context) {
        // Settings.Secure.getString returns null when the value is unset, which selects the
        // fallback.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : Build.FINGERPRINT;
    }

    /** Device name (brand). */
    public static String getAppName() {
        return Build.BRAND;
    }

    /**
     * Unlike the no-argument overload, this returns the app's own label as a string.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Checks only whether a file named su exists in six fixed folders and stops at the first hit;
     * nothing is executed.
     */
    public static boolean isRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static long getFreeDiskSpace() {
        // Bytes available to the app on the data partition, as StatFs reports them.
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getFreeRam(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // availMem is the system's available memory in bytes, not this process's usage.
        return info.availMem;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 requests no extra sections. The app's own package is expected to be
            // installed, so the checked exception is rethrown unchecked.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAppVersion(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static Integer getAppVersionCode(Context context) {
        // The int version code is autoboxed into an Integer.
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        // Returns the same value as getAppVersion.
        return getPackageInfo(context).versionName;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's version name, sent to the Pgyer update check. */
    public static String getBuildVersion() {
        return getVersionName(AppContext.context);
    }

    public static Bitmap getAppIcon() {
        Drawable icon = AppContext.context.getApplicationInfo().loadIcon(AppContext.context.getPackageManager());
        // The bitmap takes the icon's intrinsic size, and Bitmap.createBitmap rejects a width or
        // height that is not positive.
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, or the drawable draws at whatever bounds it had
        // before.
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }
}
