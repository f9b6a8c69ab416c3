package com.caldatra.base.utils;

import android.content.Context;

/** Writes single int values into named preference files. */
public class SharePreUtils {
    public static final String statusBarHeight = "status_bar_height";

    public static class Key {
        public static final String statusHeight = "status_height";
    }

    public static void setSharePreferencee(Context context, String name, String key, int value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
