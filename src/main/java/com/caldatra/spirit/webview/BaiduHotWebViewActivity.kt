/*
 * Shows a fixed hot-list board page in a Tencent X5 WebView inside a view-bound base activity.
 * initParams runs setup in order: ad blocker init, toolbar back button, title and favorite button,
 * then setupWebView. setupWebView starts the X5 environment, applies settings and video options,
 * and loads url. The toolbar back button steps back through web history before leaving, but the
 * hardware back key leaves at once, and onDestroy tears the WebView down.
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

@Route(path = "/spirit/BaiduHotWebViewActivity")
class BaiduHotWebViewActivity :
    BaseVBActivity<ActivityNewWebviewX5Binding>(R.layout.activity_new_webview_x5) {

    companion object {
        private val logTag = BaiduHotWebViewActivity::class.java.simpleName
    }

    /**
     * Public and mutable, and setupWebView reads it when it starts loading, so a different first
     * page must be assigned before initParams runs.
     */
    var url = "https://top.baidu.com/board"

    /**
     * setupWebView runs last, so loading starts only after the ad blocker and toolbar views are
     * set up.
     */
    override fun initParams() {
        AdBlocker.init(this@BaiduHotWebViewActivity)
        initBackButton()
        initTitle()
        initFavoriteButton()
        setupWebView()
    }

    override fun initBackButton() {
        findViewById<View>(R.id.back_btn).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                run {
                    // Goes back one page while the WebView has history; on the first page it falls
                    // through to onBackPressed and takes the normal activity back path.
                    if (binding.commonWebView.canGoBack()) {
                        binding.commonWebView.goBack()
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Left empty because the page address is the fixed url field and no intent data is read.
     */
    override fun initDataHook() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val cb = X5InitCallback()
        // X5 environment initialisation is started with an X5InitCallback before any of the
        // settings below are applied.
        QbSdk.initX5Environment(this@BaiduHotWebViewActivity, cb)
        binding.commonWebView.apply {
            // 加载网页时是否阻塞网络图片，true表示不加载，false表示不阻塞
            settings.blockNetworkImage = false
            // 布局方式设置，这里是将当前界面的布局方式设置为单一字段纵向
            // 模式，类似安卓的缩放模式
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.apply {
                // 允许HTTPS页面加载HTTP资源
                mixedContentMode = 0
                // 启用地理定位
                setGeolocationEnabled(true)
                // 设置定位的数据库路径
                setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
                // 支持应用缓存
                setAppCacheEnabled(true)
                // 设置编码格式
                defaultTextEncodingName = "utf-8"
                // 开启数据库存储API
                databaseEnabled = true
                // 设置js可用
                javaScriptEnabled = true
                // 让js可以自动打开窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 允许访问文件
                allowFileAccess = true
                // DOM存储API是否可用
                domStorageEnabled = true
                /**页面缩放至适应屏幕宽度*/
                loadWithOverviewMode = true
                /**关闭弹窗*/
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = true
            }

            // The video options are passed only when x5WebViewExtension is non-null; otherwise
            // this block is skipped and the page still loads.
            x5WebViewExtension?.let { ex ->
                // 设置X5视频播放参数
                val data = Bundle().apply {
                    putBoolean("standardFullScreen", false)
                    putBoolean("supportLiteWnd", true)
                    putInt("DefaultVideoScreen", 1)
                }
                ex.invokeMiscMethod("setVideoParams", data)
            }
            loadUrl(this@BaiduHotWebViewActivity.url)
            // Assigned after loadUrl has been called, and each override only calls super, so page
            // events get the default handling.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                }
            }

        }
    }

    override fun onDestroy() {
        // Releases the WebView's resources first, then lets the base class finish its own
        // teardown.
        binding.commonWebView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press of the Back key is handled here, and it calls onBackPressed without
        // checking web history, so the hardware key leaves even when the toolbar button would go
        // back. Repeats while the key is held, and all other keys, go to super.
        return if ((keyCode == KeyEvent.KEYCODE_BACK) && event.repeatCount == 0) {
            onBackPressed()
            true
        } else super.onKeyDown(keyCode, event)
    }

}
