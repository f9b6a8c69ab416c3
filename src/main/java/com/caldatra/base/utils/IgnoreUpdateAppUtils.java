/*
 * Keeps, in private shared preferences, the app version whose update notice is to be ignored.
 * Access goes through a single eager instance.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app version whose update notice the user chose to ignore. */
public class IgnoreUpdateAppUtils {
    private static final String FILE_NAME = "ignore_update";
    private static final String VERSION = "version";

    private static final IgnoreUpdateAppUtils instance = new IgnoreUpdateAppUtils();

    private IgnoreUpdateAppUtils() {
    }

    public static IgnoreUpdateAppUtils getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        // The preferences come from Utils.getApp(), so no Context has to be passed in.
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setVersion(String version) {
        // apply() writes in the background and replaces any version stored earlier.
        prefs().edit().putString(VERSION, version).apply();
    }
}
