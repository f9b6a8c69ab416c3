/*
 * Each getter re-reads the manifest meta-data through PackageManager on every call.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the SDK settings from the application's manifest meta-data by key. */
public class PrefsReader {
    public static Bundle metaData(Context context) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Never returns null: a missing package and absent meta-data both give an empty
            // Bundle.
            return data == null ? new Bundle() : data;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    public static String getString(String key, Context context) {
        Object value = metaData(context).get(key);
        // String.valueOf lets non-string values through, so an integer 5 comes back as "5".
        return value == null ? null : String.valueOf(value);
    }

    public static int getInt(String key, Context context) {
        // Bundle returns 0 or false for a missing key or a value of another type.
        return metaData(context).getInt(key);
    }

    public static boolean getBoolean(String key, Context context) {
        return metaData(context).getBoolean(key);
    }
}
