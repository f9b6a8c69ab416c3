/*
 * Static helpers that read the app's version name and the status bar height. The three token
 * getters ignore their context.
 */
package config;

import android.content.Context;
import android.content.pm.PackageManager;

/** App facts for the splash screens; the licence token parts are not in this tree, so they are empty. */
public class AppInfo {

    public static String getTokenPartA(Context context) {
        return "";
    }

    public static String getTokenPartB(Context context) {
        return "";
    }

    public static String getTokenPartC(Context context) {
        return "";
    }

    public static String getAppVersion(Context context) {
        try {
            // A missing package falls back to an empty string instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The dimen is looked up by name among framework resources. An id of 0 means not found,
        // which gives 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
