/*
 * Keeps two theme settings in the private "share_theme" preferences file: a colour name string
 * that defaults to ColorChangeUtils.LightBlue, and an int background type that defaults to 0.
 * Every getter reads preferences afresh, so nothing is cached in this class.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldatra.base.utils.ColorChangeUtils;

/** The chosen theme: icon colour name (ColorChangeUtils) and background type, kept in preferences. */
public class ShareThemeUtils {
    private static final String FILE_NAME = "share_theme";
    private static final String ICON_COLOR = "icon_color";
    private static final String BACKGROUND = "background";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getIconColor(Context context) {
        return prefs(context).getString(ICON_COLOR, ColorChangeUtils.LightBlue);
    }

    public static void setIconColor(Context context, String color) {
        // apply stores in the background; the value can be read back immediately.
        prefs(context).edit().putString(ICON_COLOR, color).apply();
    }

    public static int getBackground(Context context) {
        return prefs(context).getInt(BACKGROUND, 0);
    }

    public static void setBackground(Context context, int background) {
        prefs(context).edit().putInt(BACKGROUND, background).apply();
    }
}
