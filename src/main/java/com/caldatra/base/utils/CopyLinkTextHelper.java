/*
 * Keeps one shared helper, rebound on each getInstance call to the activity passed in, that copies
 * text and then confirms it with a short toast.
 */
package com.caldatra.base.utils;

import android.app.Activity;

/** Copies a text to the clipboard for an activity and says so. */
public class CopyLinkTextHelper {
    private static CopyLinkTextHelper instance;
    private Activity activity;

    public static CopyLinkTextHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new CopyLinkTextHelper();
        }
        // The activity is replaced on every call, so the shared instance always uses the most
        // recently given one.
        instance.activity = activity;
        return instance;
    }

    public void CopyText(String text) {
        ClipboardUtil.copyToClipboard(activity, text);
        ToastUitls.showShortToast(activity, "复制成功");
    }
}
