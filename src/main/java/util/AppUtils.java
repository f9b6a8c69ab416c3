/*
 * Two static lookups: the package's versionName from the package manager, and the client id from
 * AppIconHelper.getDeviceId.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about the installed app. */
public class AppUtils {
    /** The versionName of this package, or "" if the package manager does not know it. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The id this device sends with each request. */
    public static String getClientId(Context context) {
        // Nothing is cached; each call asks AppIconHelper again.
        return app.core.AppIconHelper.getDeviceId(context);
    }
}
