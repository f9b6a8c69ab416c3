package com.caldatra.base.utils;

import android.content.Context;

/** The app version for which the change notice was last confirmed. */
public class ShareVersionUtils {
    private static final String FILE_NAME = "share_version";
    private static final String VERSION = "version";

    public static void setValue(Context context, String version) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(VERSION, version).apply();
    }
}
