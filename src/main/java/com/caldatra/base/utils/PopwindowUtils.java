package com.caldatra.base.utils;

import android.view.View;

/** Where a popup of contentView goes by its anchor: {x, y} on screen, under the anchor, or above it when there is no room below. */
public class PopwindowUtils {
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        boolean showUp = screenHeight - anchorLoc[1] - anchorView.getHeight() < windowHeight;
        return new int[]{screenWidth - windowWidth, showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorView.getHeight()};
    }
}
