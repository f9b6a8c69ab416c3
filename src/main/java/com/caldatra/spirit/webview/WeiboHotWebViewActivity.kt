/*
 * Shows a hot-search web page inside an X5 WebView, in an activity built on a view-binding base
 * class. initParams sets up the ad blocker, back button, title and favorite button, then calls
 * setupWebView. setupWebView starts the X5 environment, applies the settings, passes video
 * parameters when the X5 extension is present, and loads the page. The on-screen back button uses
 * the WebView history before leaving. The hardware back key closes the activity directly. The
 * WebView is destroyed in onDestroy.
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
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/spirit/WeiboHotWebViewActivity")
class WeiboHotWebViewActivity : BaseVBActivity<ActivityNewWebviewX5Binding>(R.layout.activity_new_webview_x5) {

    /**
     * Fixed page address, loaded once at the end of setupWebView.
     */
    private val hotListUrl: String = "https://s.weibo.com/top/summary"

    override fun initBackButton() {
        (findViewById<View>(R.id.back_btn)).visibility = View.VISIBLE
        // Goes back one WebView page when possible; only when there is no history left does it
        // fall back to onBackPressed.
        findViewById<View>(R.id.back_btn).setOnClickListener { if (binding.commonWebView.canGoBack()) binding.commonWebView.goBack() else onBackPressed() }
    }

    /**
     * Intentionally empty: this screen has no data to prepare beyond the fixed URL.
     */
    override fun initDataHook() {
    }

    override fun initParams() {
        // The ad blocker is initialized before setupWebView, and therefore before the page load
        // starts.
        AdBlocker.init(this)
        initBackButton()
        initTitle()
        initFavoriteButton()
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        QbSdk.initX5Environment(this, X5InitCallback()) //x5内核初始化接口

        binding.commonWebView.settings.blockNetworkImage = false
        binding.commonWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // run makes the settings the receiver of the block. Setter calls and property assignments
        // such as javaScriptEnabled and allowFileAccess therefore all act on the same object.
        val webSetting: WebSettings = binding.commonWebView.settings
        //设置定位的数据库路径
        webSetting.run {
            setMixedContentMode(0) // 允许加载混合内容
            setGeolocationEnabled(true)
            setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
            //缓存
            setAppCacheEnabled(true)
            setDefaultTextEncodingName("utf-8") //设置编码格式
            setDatabaseEnabled(true)
            javaScriptEnabled = true //设置是否开启对JavaScript的支持,默认是不开启
            setJavaScriptCanOpenWindowsAutomatically(true) //表示js是否可以自动打开窗口
            allowFileAccess = true //设置在WebView内部是否允许访问文件
            domStorageEnabled = true //打开DOM storage
            setLoadWithOverviewMode(true)
            // Turning multiple windows off keeps links that target a new window inside this
            // WebView.
            setSupportMultipleWindows(false)
            javaScriptCanOpenWindowsAutomatically = true
        }

        // 腾讯内核的自定义播放参数
        binding.commonWebView.x5WebViewExtension?.let {
            // Runs only when x5WebViewExtension is non-null. Otherwise the video parameters are
            // skipped and the defaults apply.
            val data = Bundle()
            data.putBoolean("standardFullScreen", false) // true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", true) //false：关闭小窗；true：开启小窗; 不设置这个参数的情况下,默认是开启小窗的.
            data.putInt("DefaultVideoScreen", 1) // 1：以页面内开始播放，2：以全屏开始播放; 不设置这个参数的情况下,默认是1.
            it.invokeMiscMethod("setVideoParams", data)
        }

        // The load is requested after the settings and the video parameters, so both are in effect
        // for this page.
        binding.commonWebView.loadUrl(hotListUrl)
        // web视图
        binding.commonWebView.webViewClient = HotWebViewClient()
    }

    /**
     * Web视图
     */
    private inner class HotWebViewClient : WebViewClient() {
        /**
         * These overrides only call through to the base client.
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

    /**
     * The WebView is destroyed first, then the base class teardown runs.
     */
    override fun onDestroy() {
        // 销毁webView
        binding.commonWebView.destroy()
        super.onDestroy()
    }

    /**
     * The first back press ends the activity even when the WebView has history. Repeated key
     * events and other keys go to the default handler.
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
        private val TAG20 = WeiboHotWebViewActivity::class.java.simpleName
    }


}
