package com.caldatra.base.utils;

import android.content.Context;

import com.caldatra.base.LeanCloudApp;

/** String settings in the app's default preference file, for code that holds no context. */
public class SPUtil {
    private static final String NAME = "sp_util";

    public static String get(String key, String defaultValue) {
        return LeanCloudApp.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void save(String key, String value) {
        LeanCloudApp.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
