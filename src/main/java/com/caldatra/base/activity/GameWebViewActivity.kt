/*
 * Shows a web game in a WebView under a title bar, reading url, title and orientation from the
 * intent extras that start writes. onPreInit runs onReady first so the title and url fields are
 * filled before showTitleBar displays the title unchanged and setupWebView configures the WebView.
 * setupWebView then queues the first load 200 ms later through loadHandler. GameWebViewClient and
 * GameChromeClient share the activity's binding for the progress bar. The chrome client reloads
 * the starting url once when a title looks like an error. start trims the url and launches this
 * activity only when enough text remains.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.caldatra.base.databinding.ActivityGameWebviewBinding
import com.caldatra.base.widget.utils.LogUtils
import density.DensityUtils

@Route(path = "/base/GameWebViewActivity")
class GameWebViewActivity : BaseVBNoSensorActivity<ActivityGameWebviewBinding>(R.layout.activity_game_webview) {

    /**
     * Filled from the extra in onReady; if it is null, setupWebView skips the delayed load.
     */
    private var url: String? = null
    private var title: String? = null
    /**
     * A value of 1 means portrait; 0, which is also the default when the extra is missing, and
     * every other value mean landscape.
     */
    private var direction = 0

    override fun onPreInit() {
        initBackButton()
        // This must come before showTitleBar and setupWebView, which read the fields it sets.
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
        binding.commonWebView.webViewClient = GameWebViewClient()
        binding.commonWebView.webChromeClient = GameChromeClient()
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
            // Deferred by 200 ms; the handler re-reads url when the message fires.
            loadHandler.sendEmptyMessageDelayed(1, 200)
        }
    }

    /**
     * Uses the looper of the constructing thread, which is the main thread here, so the load runs
     * on the UI thread. Only message what 1 is handled.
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
        // The WebView is released before the base class's own teardown.
        binding.commonWebView.destroy()
        super.onDestroy()
    }

    @SuppressLint("MissingSuperCall")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A held back key only triggers onBackPressed once, because later repeats have a nonzero
        // repeatCount.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onReady() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG3, "initData: $url")
        title = intent.getStringExtra("web_view_extra_title")
        LogUtils.i(TAG3, "initData: $title")
        direction = intent.getIntExtra("web_view_extra_direction", 0);

        // Only landscape resizes the status bar placeholder, to 28 dp.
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

    inner class GameWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun shouldOverrideUrlLoading(view: WebView,
                                              url: String): Boolean {
            // The progress bar is shown again for every navigation until progress passes 95.
            binding.progressWebView.visibility = View.VISIBLE
            // Before API 26 the WebView loads the url itself and returns true. On newer versions
            // false hands the navigation back to the WebView.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.loadUrl(url)
                return true
            }
            return false
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        }
    }

    inner class GameChromeClient : WebChromeClient() {
        /**
         * Guards against reload loops: it is set on the first error-looking title and reset by any
         * normal one.
         */
        private var reloadedOnError = false

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // The JS alert is cancelled without showing a dialog.
            result.cancel()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressWebView.setProgress(newProgress)
            // For example, progress 95 keeps the bar visible and 96 hides it.
            if (newProgress > 95) {
                binding.progressWebView.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * The url here is the activity's field, not the current page. A title containing 404, 500,
         * 502, 503 or Error reloads the starting url once until a normal title arrives, and url!!
         * throws if the activity started without a url extra.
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
         * Log tag for onReady's log calls.
         */
        private val TAG3 = GameWebViewActivity::class.java.simpleName

        /**
         * Starts the activity only if the url, trimmed at both ends, has more than one character,
         * and the extra receives the url exactly as passed. For example, "  ab " trims to "ab"
         * with length 2 and starts the activity, while "" or " a " starts nothing.
         */
        fun start(mContext: Context, title: String?, url: String, direction: Int) {
            // trims characters up to ' ' from both ends of the url
            var startIndex = 0
            var endIndex = url.length - 1
            var startFlag = false

            // startIndex advances over leading blanks until a non-blank char sets startFlag, then
            // endIndex walks back over trailing blanks. For "  ab ", startIndex stops at 2, and
            // endIndex moves from 4 to 3 and breaks on 'b'. For an empty url endIndex is -1, so
            // the loop never runs.
            while (startIndex <= endIndex) {
                val el = if (!startFlag) url[startIndex].code else url[endIndex].code
                // Any char whose code is at or below that of a space, such as a tab or newline,
                // counts as blank.
                val isSpaceStr = el - ' '.code <= 0
                if (!startFlag) {
                    if (!isSpaceStr) {
                        startFlag = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isSpaceStr) break
                    endIndex--
                }
            }
            // The trimmed copy is used only for this length check.
            if (url.subSequence(startIndex, endIndex + 1).toString().length > 1) {
                val mIntent = Intent()
                mIntent.setClass(mContext, GameWebViewActivity::class.java)
                mIntent.putExtra("web_view_extra_title", title)
                mIntent.putExtra("web_view_extra_url", url)
                mIntent.putExtra("web_view_extra_direction", direction);
                mContext.startActivity(mIntent)
            }
        }
    }

}
