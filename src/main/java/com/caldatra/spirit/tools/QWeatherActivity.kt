/*
 * Shows a single website inside a Tencent X5 WebView with a title bar, back and refresh buttons,
 * and a loading dialog. initParams sets up the ad blocker, the buttons and the web view, then
 * loads the page; initDataHook copies the site name into the title and shows it.
 * AdFilterWebViewClient answers requests that AdBlocker flags with empty bodies, routes some app
 * schemes to external apps and closes the loading dialog when a page finishes.
 * ProgressChromeClient drives the progress bar, silences JavaScript alerts and reloads a page once
 * when its title looks like an error. Subclasses can override url and siteName to show another
 * site.
 */
package com.caldatra.spirit.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityNewWebviewX5NoadBinding
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Registers the screen under this path so the router library can open it by path rather than by
 * class.
 */
@Route(path = "/spirit/WeatherActivity")
open class QWeatherActivity : BaseVBActivity<ActivityNewWebviewX5NoadBinding>(
    R.layout.activity_new_webview_x5_noad
) {

    private val logTag = "WeatherActivity"
    private val corsHeaders: MutableMap<String, String> = HashMap()

    /* ============================================================
     *  Override Logic
     * ============================================================
     */
    //  页面标题
    override fun initTitle() {
        // Reads the private title field, not the Activity title, so initDataHook must set that
        // field before it calls this.
        with(findViewById<TextView>(R.id.title_tv)) {
            visibility = View.VISIBLE
            text = this@QWeatherActivity.title
        }
    }

    private var title: String? = null

    /**
     * Both values are open so a subclass can reuse the screen; initWebView loads url, and
     * initDataHook shows siteName as the title.
     */
    protected open val url = "https://www.qweather.com/"
    protected open val siteName = "和风天气"

    override fun initParams() {
        AdBlocker.init(this)
        // The back button handler also shows the loading dialog, so it runs before the web view
        // starts loading.
        initBackButton()
        initFavoriteButton()
        initWebView()
    }


    override fun initDataHook() {
        LogUtils.i(logTag, "initData: $url")
       LogUtils.i(logTag, "initData: $title")
        title = siteName
        initTitle()
    }

    override fun initBackButton() {
        findViewById<View>(R.id.back_btn).apply {
            visibility = View.VISIBLE
            setOnClickListener { this@QWeatherActivity.onBackClick() }
        }
        findViewById<View>(R.id.refresh_btn).apply {
            visibility = View.VISIBLE
        }
        binding.refreshBtn.setOnClickListener { this@QWeatherActivity.onRefreshClick() }
        // The dialog stays up until onPageFinished, onProgressChanged above 95, or onDestroy
        // dismisses it.
        showLoadingDialog(this)
    }

   
    override fun onDestroy() {
        // The dialog is dismissed here as well, because a page that never finishes loading would
        // otherwise leave it showing when the screen closes.
        binding.commonWebView.destroy()
        dismissLoadingDialog()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press of a hardware back key is handled, and it closes the screen without
        // walking the web history; the on-screen back button does walk the history.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /* ============================================================
     *  WebView 初始化
     * ============================================================
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        // Both callbacks are empty, so loading goes ahead without waiting for the X5 core to
        // finish initialising.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}

            override fun onViewInitFinished(isX5Core: Boolean) {}
        })
        binding.commonWebView.settings.apply {
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            @Suppress("DEPRECATION")
            setAllowFileAccessFromFileURLs(true)
            setAllowUniversalAccessFromFileURLs(true)
            setGeolocationEnabled(true)
            setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
            setAppCacheEnabled(true)
            mixedContentMode = 0
            defaultTextEncodingName = "utf-8"
            databaseEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(false)
            javaScriptCanOpenWindowsAutomatically = true
        }

        // The extension can be null, so the video parameters are set only when it exists.
        if (binding.commonWebView.x5WebViewExtension != null) {
            val bundle = Bundle().apply {
                putBoolean("standardFullScreen", false)
                putBoolean("supportLiteWnd", true)
                putInt("DefaultVideoScreen", 1)
            }
            binding.commonWebView.x5WebViewExtension.invokeMiscMethod("setVideoParams", bundle)
        }

        corsHeaders.apply {
            put("Access-Control-Allow-Origin", "*")
            put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE")
            put("Access-Control-Allow-Headers",
                "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, " +
                        "Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization")
            put("Access-Control-Allow-Credentials", "true")
            put("Access-Control-Max-Age", "0")
            put("Cache-Control", "no-cache")
        }

        // The clients must be attached before loadUrl, or the first page would load without ad
        // filtering or progress updates.
        binding.commonWebView.webViewClient = AdFilterWebViewClient()
        binding.commonWebView.webChromeClient = ProgressChromeClient()
        binding.commonWebView.loadUrl(url)
    }

    /* ============================================================
     *  WebViewClients
     * ============================================================
     */
    inner class AdFilterWebViewClient : WebViewClient() {
        /**
         * Caches one verdict per exact URL string for the life of this client, with no eviction; a
         * URL that differs only in its query string is checked again.
         */
        private val adCache = mutableMapOf<String, Boolean>()

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            // getOrPut asks AdBlocker only on the first sight of a URL; a later request for the
            // same URL reuses the stored Boolean.
            val shouldBlock = adCache.getOrPut(url) { AdBlocker.isAd(url) }
            return if (shouldBlock) emptyResponse() else super.shouldInterceptRequest(view, url)
        }

        fun emptyResponse(): WebResourceResponse {
            // A blocked request gets an empty text/plain body instead of being fetched, so the
            // page sees a successful but empty load.
            val empty = "".toByteArray()
            return WebResourceResponse("text/plain", "utf-8", empty.inputStream())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A missing request or URL falls back to the default handling.
            val target = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
            // A target such as "tel:123" does not start with "http", so it goes to the String
            // overload, which may hand it to an external app.
            if (!target.startsWith("http")) return shouldOverrideUrlLoading(binding.commonWebView, target)
            val map = mutableMapOf<String, String>().apply {
                put("Access-Control-Allow-Origin", "*")
                put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE")
                put("Access-Control-Allow-Headers",
                    "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, " +
                            "Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization")
                put("Access-Control-Allow-Credentials", "true")
                put("Access-Control-Max-Age", "0")
                put("Cache-Control", "no-cache")
            }
            // Any web navigation reaching this overload loads the requested target with the extra
            // headers; other schemes go to the overload below.
            binding.commonWebView.loadUrl(target, map)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                // Only these scheme prefixes are handed to an external app; any other URL is
                // loaded inside the WebView.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                    url.startsWith("mailto:") || url.startsWith("tel:") ||
                    url.startsWith("baiduhaokan://") || url.startsWith("baiduboxapp://") ||
                    url.startsWith("tbopen://") || url.startsWith("youku://") ||
                    url.startsWith("dianping://")
                ) {
                    // If no installed app handles the scheme, startActivity throws, the catch
                    // below returns true, and the URL is neither opened nor loaded.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }
            } catch (e: Exception) {
                return true
            }
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The loading dialog can also be dismissed by onProgressChanged, so it may be
            // dismissed twice for one page.
            dismissLoadingDialog()
        }

        override fun onLoadResource(view: WebView, s: String) {
            super.onLoadResource(view, s)
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {
        /**
         * Shared by all pages in this WebView, and cleared by any title that does not look like an
         * error.
         */
        private var reloadedOnError = false

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Cancelling the alert lets the page's script continue, and returning true means no
            // dialog is shown.
            result?.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, i: Int) {
            binding.progressBar.progress = i
            // Any value from 96 to 100 hides the bar, so a page reporting 96 loses its bar before
            // it has fully loaded.
            if (i > 95) {
                binding.progressBar.visibility = View.GONE
                dismissLoadingDialog()
            }
            super.onProgressChanged(view, i)
        }

        override fun onReceivedTitle(view: WebView, s: String) {
            super.onReceivedTitle(view, s)
            // The title is matched by substring, so any page whose title merely contains one of
            // these numbers or "Error" is reloaded too, once until a title without them arrives.
            if (s.contains("404") || s.contains("403") || s.contains("500") ||
                s.contains("502") || s.contains("503") || s.contains("Error")
            ) {
                if (!reloadedOnError) {
                    reloadedOnError = true
                    // Reload triggers a new title; if that title is still an error, the flag set
                    // just above stops a second reload.
                    view.reload()
                }
            } else reloadedOnError = false
        }
    }
    private fun onBackClick() {
        when {
            // When the title equals this string, the button closes the screen even if the web view
            // has history; for the default site name, history is walked first.
            title == "小霸王游戏机" -> onBackPressed()
            binding.commonWebView.canGoBack() -> binding.commonWebView.goBack()
            else -> onBackPressed()
        }
    }

    private fun onRefreshClick() {
        binding.commonWebView.reload()
    }
    companion object {
        /**
         * Exposed as a static field for Java callers; because it uses QWeatherActivity::class,
         * subclasses get "QWeatherActivity" too, not their own name.
         */
        @JvmField
        val className: String = QWeatherActivity::class.java.simpleName
    }
}
