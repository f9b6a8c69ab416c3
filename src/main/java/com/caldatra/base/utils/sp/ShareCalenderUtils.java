/*
 * Reads and writes a single int in the private "share_calender" preferences file, with 0 returned
 * until something is stored.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** Which page opens first in the "mine" tab: 0 the calendar, any other value the home page. */
public class ShareCalenderUtils {
    private static final String FILE_NAME = "share_calender";
    private static final String TYPE = "type";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static int getType(Context context) {
        return prefs(context).getInt(TYPE, 0);
    }

    public static void setType(Context context, int type) {
        // apply writes to disk in the background; the new value is readable at once within this
        // process.
        prefs(context).edit().putInt(TYPE, type).apply();
    }
}
