/*
 * Adds only the two-argument constructor that layout inflation uses; everything else is plain
 * WebView.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of activity_bottom_webview; nothing beyond WebView is used yet.
 */
public class BottomWebView extends WebView {

    public BottomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
