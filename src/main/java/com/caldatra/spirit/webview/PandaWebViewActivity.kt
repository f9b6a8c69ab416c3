/*
 * Shows a fixed site in the platform android.webkit WebView with a progress bar, a loading dialog
 * and ad blocking. initParams sets up the toolbar, then setupWebView attaches PandaWebClient and
 * PandaChromeClient and loads url, and only after that is the loading dialog shown. PandaWebClient
 * answers ad requests with AdBlocker's empty resource, using a per-URL verdict cache. It also
 * sends known app schemes to other apps and reloads http links itself with extra request headers.
 * PandaChromeClient drives the progress bar, closes the dialog near completion, retries an error
 * page once and suppresses JavaScript alerts.
 */
package com.caldatra.spirit.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityNewGreenWebviewBinding
import com.caldatra.base.widget.greenWebView.AdBlocker
import java.util.HashMap

@Route(path = "/spirit/PandaWebViewActivity")
class PandaWebViewActivity :
    BaseVBActivity<ActivityNewGreenWebviewBinding>(R.layout.activity_new_green_webview) {

    companion object {
        private val logTag = PandaWebViewActivity::class.java.simpleName
    }

    private var url = "https://dlpanda.com/zh-CN?lang=zh-CN"
    private val headers = HashMap<String, String>()

    override fun initParams() {
        AdBlocker.init(this@PandaWebViewActivity)
        initBackButton()
        initTitle()
        initFavoriteButton()
        setupWebView()
        // The dialog is shown after loading has started. It is closed by whichever comes first:
        // onPageFinished, progress above 95, or onDestroy.
        showLoadingDialog(this@PandaWebViewActivity)
    }


    override fun initBackButton() {
        findViewById<View>(R.id.back_btn).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                run {
                    if (binding.commonWebView.canGoBack()) {
                        binding.commonWebView.goBack()
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
    }

    override fun initDataHook() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Only the mixed-content mode is set in this method.
        with(binding.commonWebView.settings) {
            mixedContentMode =
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        }
        // Both clients are attached before loadUrl, so the first page's requests, title and
        // progress already pass through them.
        binding.commonWebView.webViewClient = PandaWebClient()
        binding.commonWebView.webChromeClient = PandaChromeClient()
        binding.commonWebView.loadUrl(url)
    }


    override fun onDestroy() {
        // The WebView is destroyed and any dialog still showing is dismissed before the base class
        // teardown.
        binding.commonWebView.destroy()
        dismissLoadingDialog()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press of the Back key is handled, and it leaves through onBackPressed
        // without consulting web history. Held-key repeats and all other keys go to super.
        return if ((keyCode == KeyEvent.KEYCODE_BACK) && event.repeatCount == 0) {
            onBackPressed()
            true
        } else super.onKeyDown(keyCode, event)
    }

    inner class PandaWebClient : WebViewClient() {
        /**
         * Holds the AdBlocker.isAd verdict for each URL, so a URL requested again on later pages
         * is answered from the map without asking AdBlocker.
         */
        private val adCache = HashMap<String, Boolean>()
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissLoadingDialog()
        }

        override fun shouldInterceptRequest(
            view: WebView,
            url: String
        ): WebResourceResponse? {
            val isAd = adCache.getOrPut(url) { AdBlocker.isAd(url) }
            // Ad URLs get AdBlocker's empty resource instead of a network fetch; all other URLs
            // fall through to the default handling and load normally.
            return if (isAd) AdBlocker.createEmptyResource() else super.shouldInterceptRequest(
                view,
                url
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request or a null URL returns false, letting the WebView load the page as
            // usual.
            val target = request?.url?.toString() ?: return false
            // "http" is also a prefix of "https", so both continue below. Anything else, such as
            // "tel:123", goes to the String overload, which opens app schemes externally.
            if (!target.startsWith("http")) return shouldOverrideUrlLoading(binding.commonWebView, target)
            // 带上跨域请求头加载目标地址
            val headers = HashMap<String, String>()
            headers["Access-Control-Allow-Origin"] = "*"
            headers["Access-Control-Allow-Methods"] = "POST, GET, OPTIONS, DELETE"
            headers["Access-Control-Allow-Headers"] =
                "Origin, No-Cache, X-Requested-With, If-Modified-Since, Pragma, Last-Modified, Cache-Control, Expires, Content-Type, X-E4M-With,userId,token,x-requested-with,Authorization"
            headers["Access-Control-Allow-Credentials"] = "true"
            headers["Access-Control-Max-Age"] = "0"
            headers["Cache-Control"] = "no-cache"
            binding.commonWebView.loadUrl(target, headers)
            return true
        }

        /**
         * Also called directly from the request overload for non-http links. Listed schemes go out
         * as ACTION_VIEW, a failed startActivity still returns true, and any other address is
         * loaded into view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
                    || url.startsWith("mailto:") //邮箱
                    || url.startsWith("tel:")//电话
                    || url.startsWith("baiduhaokan://")//百度视频
                    || url.startsWith("baiduboxapp://")//百度APP
                    || url.startsWith("tbopen://")//淘宝
                    || url.startsWith("youku://")//优酷
                    || url.startsWith("dianping://")//大众点评
                ) {

                    // 交给外部应用打开
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (e: Exception) {
                return true;
            }

            view.loadUrl(url);
            return true;
        }

    }

    inner class PandaChromeClient : WebChromeClient() {
        /**
         * Remembers the last URL reloaded after an error title, so each failing address gets at
         * most one automatic reload in a row.
         */
        private var reloadedUrl: String? = null
        override fun onProgressChanged(view: WebView, progress: Int) {
            binding.progressBar.progress = progress
            // The bar is updated on every call first. For example, a progress of 96 then hides the
            // bar and closes the dialog, while 95 leaves both as they are.
            if (progress > 95) {
                binding.progressBar.visibility = View.GONE
                dismissLoadingDialog()
            }
            super.onProgressChanged(view, progress)

        }

        // 接收网站标题，判断此时网页是否加载成功，是否需要刷新
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Matching is by substring, so any title containing one of these codes or the word
            // Error counts as a failed load. For example, if page A is titled "404 Not Found", it
            // reloads once; if the reload still shows 404, view.url equals reloadedUrl and it is
            // not reloaded again.
            if (title.contains("404") || title.contains("403") ||
                title.contains("500") || title.contains("502") ||
                title.contains("503") || title.contains("Error")
            ) {
                // 网页加载失败，重新加载
                if (view.url != reloadedUrl) {
                    reloadedUrl = view.url
                    view.reload()
                }
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Cancelling the JsResult lets the page's alert call return, and returning true means
            // no dialog is shown.
            result?.cancel()
            return true
        }
    }
}
