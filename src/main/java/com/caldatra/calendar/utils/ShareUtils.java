/*
 * Reads and writes four display settings in one private SharedPreferences file. Each size getter
 * falls back to the caller's default, and the mode getter falls back to 0, when nothing was saved.
 */
package com.caldatra.calendar.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Calendar display settings: text sizes in px of the solar day, lunar day and holiday, and the holiday mode (0 a dot, 1 the name). */
public class ShareUtils {
    private static final String FILE_NAME = "calendar_setting";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static float getSolarSize(Context context, float defaultSize) {
        return prefs(context).getFloat("solar_size", defaultSize);
    }

    public static void setSolarSize(Context context, float size) {
        // apply() writes to disk in the background while getters see the new value at once;
        // CalendarView reads sizes only when it is constructed.
        prefs(context).edit().putFloat("solar_size", size).apply();
    }

    public static float getLunarSize(Context context, float defaultSize) {
        return prefs(context).getFloat("lunar_size", defaultSize);
    }

    public static void setLunarSize(Context context, float size) {
        prefs(context).edit().putFloat("lunar_size", size).apply();
    }

    public static float getHolidaySize(Context context, float defaultSize) {
        return prefs(context).getFloat("holiday_size", defaultSize);
    }

    public static void setHolidaySize(Context context, float size) {
        prefs(context).edit().putFloat("holiday_size", size).apply();
    }

    public static int getCalenderType(Context context) {
        // 0 unless setCalenderType stored another value; CalendarView treats only 1 as the name
        // mode.
        return prefs(context).getInt("calender_type", 0);
    }

    public static void setCalenderType(Context context, int type) {
        prefs(context).edit().putInt("calender_type", type).apply();
    }
}
