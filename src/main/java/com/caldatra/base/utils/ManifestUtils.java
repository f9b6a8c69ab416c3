/*
 * Looks up one application-level meta-data value from the app's manifest and returns it as text,
 * or "" when there is none.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads the application's manifest <meta-data> values (the build's manifest placeholders). */
public class ManifestUtils {

    public static String getApplicationPlaceholders(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all.
            Object value = info.metaData == null ? null : info.metaData.get(name);
            // String.valueOf returns numeric or boolean entries as their text; a missing key gives
            // "".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
