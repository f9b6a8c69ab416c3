/*
 * Stores one float under ruler_config in a named preferences file. A subclass picks a different
 * file by calling the protected constructor, as AppConfig2Utils does.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Saves the ruler's calibration factor (1.0 = the screen's own dpi) in SharedPreferences. */
public class AppConfigUtils {
    private static final String KEY_RULER_CONFIG = "ruler_config";

    private static final AppConfigUtils instance = new AppConfigUtils("app_config");
    private final String fileName;

    protected AppConfigUtils(String fileName) {
        this.fileName = fileName;
    }

    public static AppConfigUtils getInstance() {
        return instance;
    }

    /**
     * Fetched from the application context through Utils.getApp() on every call, so no Context
     * needs to be passed in.
     */
    private SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Returns 1.0 until a value has been saved.
     */
    public float getRulerConfig() {
        return getPreferences().getFloat(KEY_RULER_CONFIG, 1.0f);
    }

    public void setRulerConfig(float rulerConfig) {
        // apply writes to disk in the background, but getRulerConfig sees the new value at once.
        getPreferences().edit().putFloat(KEY_RULER_CONFIG, rulerConfig).apply();
    }
}
