/*
 * A string store in the private "share_han" preferences file. Any key string is accepted, but the
 * public constants are the keys the screens share.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** Cached JSON (or URL) of the last image lists fetched, one key per image screen; "" when none. */
public class ShareHanUtils {
    private static final String FILE_NAME = "share_han";
    /**
     * Each constant names one cached entry; two screens using the same key would overwrite each
     * other's value.
     */
    public static final String keyAcg = "acg";
    public static final String keyXjh = "xjh";
    public static final String keyBing = "bing";
    public static final String keyKatong = "katong";
    public static final String keyMobile = "mobile";
    public static final String keyPc = "pc";
    public static final String keyScene = "scene";
    public static final String keyLol = "lol";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setValue(Context context, String key, String value) {
        // apply saves in the background, so a value just set is readable at once but may not yet
        // be on disk if the process ends.
        prefs(context).edit().putString(key, value).apply();
    }
}
