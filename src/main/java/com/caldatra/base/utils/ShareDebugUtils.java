package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored debug flag: 1 asks the app to install its debug tools on the next start. */
public class ShareDebugUtils {
    private static final String FILE_NAME = "share_debug";
    private static final String DEBUG = "debug";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getDebug(Context context) {
        return prefs(context).getInt(DEBUG, 0);
    }

    public static void setDebug(Context context, int debug) {
        prefs(context).edit().putInt(DEBUG, debug).apply();
    }
}
