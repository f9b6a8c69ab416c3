/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;

import java.util.Map;

/** An X5-style WebView that holds an android WebView, hands it all the work and forwards its callbacks to the X5-style clients. */
public class WebView extends FrameLayout {
    private final android.webkit.WebView webView;
    private final WebSettings settings;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new android.webkit.WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new WebSettings(webView.getSettings());
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    public void reload() {
        webView.reload();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void destroy() {
        removeView(webView);
        webView.destroy();
    }

    public WebSettings getSettings() {
        return settings;
    }

    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebViewClient(final WebViewClient client) {
        webViewClient = client;
        // Only the callbacks below reach the client in this stub; others, such as
        // onReceivedSslError or onReceivedHttpError, get the inner android WebView's defaults,
        // while the library forwards them too.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
                return client.shouldInterceptRequest(WebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this, request::getUrl);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onPageCommitVisible(android.webkit.WebView view, String url) {
                client.onPageCommitVisible(WebView.this, url);
            }

            @Override
            public void onLoadResource(android.webkit.WebView view, String url) {
                client.onLoadResource(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                // In this stub the client gets an empty error with no code or description, while
                // the library's error carries both.
                client.onReceivedError(WebView.this, request::getUrl, new WebResourceError() {
                });
            }
        });
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebChromeClient(final WebChromeClient client) {
        webChromeClient = client;
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                // In this stub the result passed on can only cancel, while the library's JsResult
                // can also confirm.
                return client.onJsAlert(WebView.this, url, message, result::cancel);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }
        });
    }
}
