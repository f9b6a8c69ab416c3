/*
 * Stores string values in a private preferences file opened by init, which must run first. Before
 * init, reads return "" even when a default is given, and writes are dropped.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsCache {
    public static SharedPreferences prefs;

    public static String getValue(String key) {
        return getValueOrDefault(key, "");
    }

    public static String getValueOrDefault(String key, String defaultValue) {
        if (prefs == null) {
            return "";
        }
        return prefs.getString(key, defaultValue);
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("pgyerCache", Context.MODE_PRIVATE);
    }

    public static void putValue(String key, String value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply() updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }
}
