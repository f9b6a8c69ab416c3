/*
 * Adds nothing to WebView; its only constructor is the one that layout inflation calls with XML
 * attributes.
 */
package com.caldatra.base.widget.greenWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of activity_common_webview; nothing beyond WebView is used yet.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
