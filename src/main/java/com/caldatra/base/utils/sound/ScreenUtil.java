/*
 * Returns the display's density factor, the number of pixels per dp, for the context's resources.
 */
package com.caldatra.base.utils.sound;

import android.content.Context;

/**
 * Screen density for sizing the sound meter's text.
 */
public class ScreenUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
