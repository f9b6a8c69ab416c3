/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

/** Browser-side callbacks of a WebView; returning false from onJsAlert lets the WebView show its own dialog. */
public class WebChromeClient {

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
