/*
 * Two static converters that scale by the display density factor.
 */
package com.caldatra.base.widget;

import android.content.Context;

/** dp and px conversions at the screen's density, rounded to the nearest pixel or dp. */
public class CommonUtil {
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive results: 15 dp at density 1.5 is 22.5 + 0.5,
        // giving 23 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // 100 px at density 3 is 33.3 + 0.5, giving 33 dp.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
