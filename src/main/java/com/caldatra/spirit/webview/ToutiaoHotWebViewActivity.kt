/*
 * Shows a fixed hot-list web page inside an X5 WebView, in an activity built on a view-binding
 * base class. initParams runs setup in order: ad blocker, back button, title, favorite button,
 * then setupWebView. setupWebView starts the X5 environment, applies the WebView settings and the
 * video parameters, and loads the page. The on-screen back button steps back through the WebView
 * history first. The hardware back key closes the activity at once. onDestroy destroys the WebView
 * before the base class teardown runs.
 */
package com.caldatra.spirit.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityNewWebviewX5Binding
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/spirit/ToutiaoHotWebViewActivity")
class ToutiaoHotWebViewActivity : BaseVBActivity<ActivityNewWebviewX5Binding>(R.layout.activity_new_webview_x5) {

    /**
     * The page address is fixed, and nothing in this class changes it.
     */
    private val hotListUrl: String = "https://api.toutiaoapi.com/feoffline/hotspot_and_local/html/hot_list/index.html"

    override fun initBackButton() {
        (findViewById<View>(R.id.back_btn)).visibility = View.VISIBLE
        // A click goes back a page while the WebView has history and only leaves the activity once
        // the history is used up. For example, after following two links, two taps return to the
        // list and a third tap closes the screen.
        findViewById<View>(R.id.back_btn).setOnClickListener { if (binding.commonWebView.canGoBack()) binding.commonWebView.goBack() else onBackPressed() }
    }

    /**
     * Only logs the fixed URL and the activity title; no data is fetched here.
     */
    override fun initDataHook() {
        LogUtils.i(TAG19, "initData: $hotListUrl")
        LogUtils.i(TAG19, "initData: " + title)
    }

    override fun initParams() {
        // Runs before setupWebView, so the ad blocker is initialized before the page load is
        // issued.
        AdBlocker.init(this)
        initBackButton()
        initTitle()
        initFavoriteButton()
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        QbSdk.setDownloadWithoutWifi(true) //在非wifi情况下允许下载X5内核

        QbSdk.initX5Environment(this, X5InitCallback()) //x5内核初始化接口

        // Network images are allowed, and the SINGLE_COLUMN layout fits page content into one
        // column no wider than the view.
        binding.commonWebView.settings.blockNetworkImage = false
        binding.commonWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // The settings object is the same instance adjusted on the two lines above. Its type is
        // non-null, so the let block below always runs.
        val webSetting: WebSettings = binding.commonWebView.settings
        //设置定位的数据库路径
        webSetting?.let { settings ->
            settings.setGeolocationEnabled(true)
            settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
            // 允许加载混合内容
            settings.setMixedContentMode(0)
            //缓存
            settings.setAppCacheEnabled(true)
            //设置编码格式
            settings.setDefaultTextEncodingName("utf-8")
            settings.setDatabaseEnabled(true)
            //设置在WebView内部是否允许访问文件
            settings.setAllowFileAccess(true)
            //设置是否开启对JavaScript的支持,默认是不开启
            settings.setJavaScriptEnabled(true)
            //表示js是否可以自动打开窗口
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            //打开DOM storage
            settings.setDomStorageEnabled(true)
            settings.setLoadWithOverviewMode(true)
            // With multiple windows turned off, a link that asks for a new window loads in this
            // same WebView.
            settings.setSupportMultipleWindows(false)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
        }

        // The video parameters are sent only when the X5 extension exists. When it is null the
        // block is skipped and the page loads with the default video behavior.
        if (binding.commonWebView.x5WebViewExtension != null) {
            val data = Bundle()
            data.putBoolean("standardFullScreen", false) // true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true) //false：关闭小窗；true：开启小窗; 不设置这个参数的情况下,默认是开启小窗的.
            data.putInt("DefaultVideoScreen", 1) // 1：以页面内开始播放，2：以全屏开始播放; 不设置这个参数的情况下,默认是1.

            binding.commonWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data)
        }
        // The load is issued after every setting above, so the page runs with JavaScript, DOM
        // storage and the chosen layout.
        binding.commonWebView.loadUrl(hotListUrl)
        // web视图
        binding.commonWebView.webViewClient = HotWebViewClient()
    }

    /**
     * Web视图
     */
    private inner class HotWebViewClient : WebViewClient() {
        /**
         * Each override only forwards to the base client and adds no behavior of its own.
         */
        override fun onPageCommitVisible(webView: WebView?, url: String?) {
            super.onPageCommitVisible(webView, url)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
        }

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, url, favicon)
        }
    }

    override fun onDestroy() {
        // 销毁webView
        binding.commonWebView.destroy()
        super.onDestroy()
    }

    /**
     * A first back press (repeatCount 0) closes the activity without walking the WebView history,
     * unlike the on-screen button. Held-key repeats and other keys fall through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 捕获返回键按下 关闭本窗口
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * Tag for the two log calls in initDataHook.
         */
        private val TAG19 = ToutiaoHotWebViewActivity::class.java.simpleName
    }


}
