package com.caldatra.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Makes room under the status bar for a title bar drawn behind it. */
public class StatusBarUtil {

    /** Adds the status bar's height to the view's top padding (and to its height when that is fixed). */
    public static void setPaddingSmart(Activity activity, View view) {
        if (view == null) return;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBar;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBar, view.getPaddingRight(), view.getPaddingBottom());
    }
}
