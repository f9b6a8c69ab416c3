/*
 * Stores a single string under "speed" in the private "share_play" preferences file. Nothing here
 * checks that the stored string is one of the wheel's values.
 */
package com.caldatra.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/** The chosen playback speed, as one of the speed wheel's strings ("1.0x" until one is chosen). */
public class SharePlayUtils {
    private static final String FILE_NAME = "share_play";
    private static final String SPEED = "speed";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getSpeed(Context context) {
        return prefs(context).getString(SPEED, "1.0x");
    }

    public static void setSpeed(Context context, String speed) {
        // apply writes in the background; a following getSpeed already returns the new value.
        prefs(context).edit().putString(SPEED, speed).apply();
    }
}
