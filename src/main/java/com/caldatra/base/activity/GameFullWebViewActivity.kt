/*
 * Shows one web game full screen in a WebView, taking its url, title and orientation from intent
 * extras. onPreInit runs the steps in a fixed order. onReady reads the extras and sets the
 * orientation, showTitleBar puts the title (possibly blanked) on screen, and setupWebView
 * configures the WebView and queues the first load 200 ms later through loadHandler.
 * FullWebViewClient and FullChromeClient share the activity's binding to show and hide the
 * progress bar. The chrome client reuses the activity's url field to retry once when a page title
 * looks like an error.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityGameFullWebviewBinding
import com.caldatra.base.widget.utils.LogUtils
import density.DensityUtils

@Route(path = "/base/GameFullWebViewActivity")
class GameFullWebViewActivity : BaseVBNoSensorActivity<ActivityGameFullWebviewBinding>(R.layout.activity_game_full_webview) {

    /**
     * Set only from the intent extra in onReady; it is null when the extra is absent, and then
     * setupWebView queues no load at all.
     */
    private var url: String? = null
    private var title: String? = null
    /**
     * A value of 1 selects portrait; any other value, including the default 0 when the extra is
     * missing, selects landscape.
     */
    private var direction = 0

    override fun onPreInit() {
        // onReady must run before showTitleBar and setupWebView, because both read the title and
        // url fields it fills.
        initBackButton()
        onReady()
        showTitleBar()
        setupWebView()
        initFavoriteButton()
    }

    fun showTitleBar() {
        binding.titleTv.visibility = View.VISIBLE
        binding.titleTv.text = title
        binding.refreshBtn.visibility = View.VISIBLE
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        binding.commonWebView.webViewClient = FullWebViewClient()
        binding.commonWebView.webChromeClient = FullChromeClient()
        val webSettings = binding.commonWebView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setDomStorageEnabled(true) //设置适应Html5的一些方法

        webSettings.setAllowFileAccess(true)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE) //缓存

        binding.commonWebView.setVerticalScrollbarOverlay(true)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true //设置WebView是否使用预览模式加载界面。
        //设置支持缩放
        webSettings.setBuiltInZoomControls(false)
        webSettings.setSupportZoom(false)
        binding.commonWebView.setHorizontalScrollBarEnabled(false)
        binding.commonWebView.setVerticalScrollBarEnabled(false)
        binding.commonWebView.getSettings().setDefaultTextEncodingName("utf-8")
        binding.commonWebView.getSettings().setDomStorageEnabled(true)
        binding.commonWebView.getSettings().setDisplayZoomControls(false)
        if (url != null) {
            // The load is posted with a 200 ms delay instead of running inline; loadHandler reads
            // url again when the message arrives.
            loadHandler.sendEmptyMessageDelayed(1, 200)
        }
    }

    /**
     * Built with the constructing thread's looper, which is the main thread for an activity, so
     * loadUrl runs on the UI thread. Only message what 1 is acted on.
     */
    private val loadHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> url?.let { binding.commonWebView.loadUrl(it) }
            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class tears down the activity.
        binding.commonWebView.destroy()
        super.onDestroy()
    }

    /**
     * 监听返回键
     */
    @SuppressLint("MissingSuperCall")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back key event goes to onBackPressed; repeats from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onReady() {
        url = intent.getStringExtra("web_view_extra_url")
        direction = intent.getIntExtra("web_view_extra_direction", 0)

        LogUtils.i(TAG2, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        LogUtils.i(TAG2, "initData: $title")

        // these games show no title in the title bar
        if (title.orEmpty().contains("恐龙快跑")
            || title.orEmpty().contains("双人五子棋")
            || title.orEmpty().contains("AI象棋")
            || title.orEmpty().contains("迷宫")
            || title.orEmpty().contains("喂青蛙")
        ) {
            title = ""
        }
        // Matching uses contains, so any title holding one of these substrings becomes empty. A
        // null title is read as empty, never matches, and stays null.
        if (title.orEmpty().contains("捕鱼达人")
            || title.orEmpty().contains("2048横屏版")
            || title.orEmpty().contains("赛车漂移")
            || title.orEmpty().contains("精品赛车")
            || title.orEmpty().contains("魔法鸡蛋射击")
        ) {
            title = ""
        }
        // The bare "4" matches any title containing that digit, so for example "Level 4" is
        // blanked here too.
        if (title.orEmpty().contains("沙滩足球射击")
            || title.orEmpty().contains("windows扫雷")
            || title.orEmpty().contains("打地鼠")
            || title.orEmpty().contains("围住神经猫")
            || title.orEmpty().contains("4")
        ) {
            title = ""
        }
        // Landscape also sets the status bar placeholder to 28 dp; portrait leaves its height as
        // laid out.
        if (direction == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

            val params = binding.statusBar.layoutParams
            params.height = DensityUtils.dpToPx(this, 28)
            binding.statusBar.layoutParams = params
        }
        binding.refreshBtn.setOnClickListener {
            binding.commonWebView.reload()
        }
    }

    fun handleRightButton(view: View?) {}

    inner class FullWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun shouldOverrideUrlLoading(view: WebView,
                                              url: String): Boolean {
            // Each navigation shows the progress bar again, and onProgressChanged hides it.
            binding.progressWebView.visibility = View.VISIBLE
            // Below API 26 the WebView is told to load the url itself and the navigation is
            // claimed. From API 26 on, returning false lets the WebView load it normally.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.loadUrl(url)
                return true
            }
            return false
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        }
    }

    inner class FullChromeClient : WebChromeClient() {
        /**
         * Set when an error-looking title triggers a reload and cleared by the next normal title,
         * so an error page is reloaded at most once in a row.
         */
        private var reloadedOnError = false

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // Cancelling and returning true suppresses the alert dialog, and the page's alert()
            // call returns as if it were dismissed.
            result.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressWebView.setProgress(newProgress)
            // The bar stays visible through 95 and hides from 96 on, so a load that stops at 95
            // leaves it shown.
            if (newProgress > 95) {
                binding.progressWebView.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * A title containing 404, 500, 502, 503 or "Error" reloads the activity's url, not the
         * current page, once until a title without them arrives. url!! throws
         * if the page was loaded without a url extra.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            //支持网页404 500 502 503 Error 自动重新刷新
            if (title.contains("404") || title.contains("500") || title.contains("502") || title.contains("503") || title.contains("Error")) {
                //加载失败在此处重新加载页面
                if (!reloadedOnError) {
                    reloadedOnError = true
                    view.loadUrl(url!!)
                }
            } else {
                reloadedOnError = false
            }
        }
    }

    companion object {
        /**
         * Log tag for the two log calls in onReady.
         */
        private val TAG2 = GameWebViewActivity::class.java.simpleName
    }
}
