/*
 * Reuses AppConfigUtils with the preferences file app_config2, so both rulers read the same key
 * without overwriting each other.
 */
package com.caldatra.base.utils;

/** The second ruler's calibration factor, kept apart from the first ruler's. */
public class AppConfig2Utils extends AppConfigUtils {
    private static final AppConfig2Utils instance = new AppConfig2Utils();

    private AppConfig2Utils() {
        super("app_config2");
    }

    public static AppConfig2Utils getInstance() {
        return instance;
    }
}
