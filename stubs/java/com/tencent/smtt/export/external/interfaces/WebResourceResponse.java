/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/** A response served in place of the network; the inner android WebView takes it as it is. */
public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
