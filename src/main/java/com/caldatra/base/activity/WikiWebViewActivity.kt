/*
 * Shows a web page inside a WebView, with the URL, title text and a layout flag taken from the
 * launching intent, and blocks ad requests through AdBlocker. onPreInit runs the setup in order:
 * it starts the ad blocker, reads the intent extras, fills the title bar and configures the
 * WebView, which then loads the URL 200 ms later through a handler message. A page's file-upload
 * request launches an image picker, and the picked URIs reach the page through the callback stored
 * in filePathCallback when onActivityResult returns. Selected external URL schemes are handed to
 * other apps, and every other navigation stays in this WebView.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityWikiWebviewBinding
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.widget.greenWebView.AdBlocker
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.base.widget.view.CommonDialog
import com.blankj.utilcode.util.ToastUtils

import java.util.HashMap

import density.DensityUtils

@Route(path = "/base/WikiWebViewActivity")
class WikiWebViewActivity : BaseVBNoSensorActivity<ActivityWikiWebviewBinding>(R.layout.activity_wiki_webview) {

    /**
     * Both come from intent extras in onReady; url stays null when the extra is missing, and then
     * no page is loaded.
     */
    private var url: String? = null
    private var title: String? = null
    /**
     * A value of 1 allows any screen orientation and a 48 dp title bar; any other value forces
     * landscape and a 28 dp bar.
     */
    private var direction = 0
    private var isFullscreen = false

    /**
     * Holds the page's pending upload callback between onShowFileChooser and the picker result; it
     * is cleared after one reply.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var commonDialog: CommonDialog? = null
    /**
     * The picker is launched with this code, and onActivityResult only handles results that carry
     * the same code.
     */
    private val fileChooserRequestCode = 23
    private var maxSize = 2048

    companion object {
        private val TAG4 = WikiWebViewActivity::class.java.simpleName
    }

    /**
     * Reads the three extras, then sizes the title bar and sets the orientation. For example,
     * direction 0 gives landscape and a 28 dp bar. The layout params are assigned back to the view
     * so that the new height takes effect.
     */
    override fun onReady() {
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(TAG4, "initData: $url")

        title = intent.getStringExtra("web_view_extra_title")
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        LogUtils.i(TAG4, "initData: $title")

        if (direction == 1) {
            isFullscreen = true
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            mBinding.titleBar.layoutParams.also {
                it.height = DensityUtils.dpToPx(this, 48)
                mBinding.titleBar.layoutParams = it
            }

        } else {
            isFullscreen = false
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            mBinding.titleBar.layoutParams.also {
                it.height = DensityUtils.dpToPx(this, 28)
                mBinding.titleBar.layoutParams = it
            }
        }

    }

    /**
     * Finds the entry in the stored tool list whose name and route both match the current sensor
     * entity, ignoring case, and removes it. The loop does not stop early, so when several entries
     * match, only the last one is removed. The list is written back even when nothing matched.
     */
    override fun removeFromMyTools() {
        val myTools = ShareMyToolUtils.instance?.myTools
        val sensorEntity = SensorUtils.getInstance().sensorEntity ?: return
        if (TextUtil.isEmpty(sensorEntity.name)) return
        if (sensorEntity.aroute == null) return
        if (myTools == null) return
        var sensorBean: SensorEntity? = null
        val size = myTools.size
        for (i in 0 until size) {
            if (sensorEntity.name.equals(myTools[i].name, ignoreCase = true)
                && sensorEntity.aroute
                    .equals(myTools[i].aroute, ignoreCase = true)
            ) {
                sensorBean = myTools[i]
            }
        }
        if (sensorBean != null) myTools.remove(sensorBean)

        ShareMyToolUtils.instance?.myTools = myTools
    }

    /**
     * onReady has to run before setupTitleBar and setupWebView, because those two read title and
     * url, which onReady sets.
     */
    override fun onPreInit() {
        AdBlocker.init(this)

        initBackButton()

        onReady()

        setupTitleBar()
        setupWebView()

        initFavoriteButton()

        // When the title equals one of two fixed titles, a short toast with a fixed message is
        // shown once.
        if (title.equals("涂鸦画板") ||
            title.equals("图形绘制")
        ) {
            ToastUtils.showShort("请截图保存")
        }
    }

    fun setupTitleBar() {
        mBinding.titleBar.visibility = View.VISIBLE
        mBinding.titleText.text = title
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mBinding.commonWebView.webViewClient = UrlWebViewClient()
        mBinding.commonWebView.webChromeClient = WikiChromeClient()

        val settings = mBinding.commonWebView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true

        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.commonWebView.setVerticalScrollbarOverlay(false)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true //画面缩放
        settings.builtInZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setSupportZoom(false)
        settings.pluginState = WebSettings.PluginState.ON
        settings.defaultZoom = WebSettings.ZoomDensity.FAR
        mBinding.commonWebView.isHorizontalScrollBarEnabled = false
        mBinding.commonWebView.isVerticalScrollBarEnabled = false
        mBinding.commonWebView.settings.defaultTextEncodingName = "utf-8" //设置编码方式

        mBinding.commonWebView.settings.domStorageEnabled = true
        mBinding.commonWebView.settings.displayZoomControls = false

        // Waiting 200 ms lets the load happen after the current setup pass has finished; a null
        // url means no message is sent.
        if (url != null) {
            // message 1 loads the url
            messageHandler.sendEmptyMessageDelayed(1, 200L)
        }
    }

    /**
     * Handler() with no looper binds to the looper of the thread that builds the activity. Only
     * message 1 is acted on, and it loads url if it is still non-null.
     */
    private val messageHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    url?.let { mBinding.commonWebView.loadUrl(it) }
                }
            }
        }
    }

    private inner class WikiChromeClient : WebChromeClient() {
        /**
         * Allows one automatic reload per run of error-looking titles; it is reset when a normal
         * title arrives.
         */
        private var errorReloaded = false

        override fun onHideCustomView() {
            super.onHideCustomView()
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Cancelling the alert and returning true means no alert dialog is ever shown, and the
            // page's alert() returns at once.
            result.cancel()
            return true
        }

        override fun onProgressChanged(
            view: WebView,
            progress: Int
        ) {
            mBinding.progressBar.progress = progress
            // The bar and the loading indicator are hidden just above 95 percent, not at 100.
            if (progress > 95) {
                mBinding.progressBar.visibility = View.GONE
                dismissLoading()
            }
            super.onProgressChanged(view, progress)
        }

        override fun onReceivedTitle(
            view: WebView,
            title: String
        ) {
            super.onReceivedTitle(view, title)

            // 标题显示404
            if (title.contains("404") || title.contains("403") || title.contains("500") || title.contains("502") || title.contains(
                    "503"
                ) || title.contains("Error")
            ) {
                if (!errorReloaded) {
                    errorReloaded = true
                    view.reload()
                }
            } else {
                errorReloaded = false
            }
        }

        override fun onShowCustomView(
            view: View,
            callback: CustomViewCallback
        ) {
            super.onShowCustomView(view, callback)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true commits the activity to calling this callback later, in
            // handleFileChooserResult. The picker is limited to images, whatever the page asked
            // for.
            this@WikiWebViewActivity.filePathCallback = filePathCallback
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(intent, "Image Chooser"),
                fileChooserRequestCode
            )
            return true
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(resultCode: Int, intent: Intent?) {
        // A cancelled pick or a null intent passes null to the page, which the page treats as no
        // file chosen. For a single pick with a data URI, the result is a one-element array. When
        // both clip data and a data string exist, the data string replaces the clip list.
        var clipDataArr = when {
            resultCode != Activity.RESULT_OK || intent == null -> null
            else -> {
                val dataString = intent.dataString
                val clipData = intent.clipData
                var clipDataArr: Array<Uri>? = null
                if (clipData != null) {
                    clipDataArr = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                }
                if (dataString != null) {
                    clipDataArr = arrayOf(Uri.parse(dataString))
                }
                clipDataArr
            }
        }
        filePathCallback?.onReceiveValue(clipDataArr)
        // Clearing the callback stops a second result from being delivered to the same request.
        filePathCallback = null
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The filePathCallback check drops results that arrive when no upload request is waiting.
        if (requestCode == fileChooserRequestCode && filePathCallback != null) {
            // 文件选择不为null 通知web界面返回
            handleFileChooserResult(resultCode, data)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the dialog is closed only if it is
        // still showing.
        mBinding.commonWebView.destroy()
        commonDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press is routed to onBackPressed and consumed; repeats from a held
        // key go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * direction is saved and restored under the key "orientation", so its value survives a
     * configuration change.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        direction = savedInstanceState.getInt("orientation", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("orientation", direction)
        super.onSaveInstanceState(outState)
    }

    @Suppress("UNUSED_PARAMETER")
    fun handleRightButton(view: View) {

    }

    private inner class UrlWebViewClient : WebViewClient() {
        /**
         * Remembers the ad verdict for each URL, so AdBlocker.isAd runs only once per distinct
         * URL.
         */
        private val adCache: MutableMap<String, Boolean> = HashMap()

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            val isAd = adCache.getOrPut(url) { AdBlocker.isAd(url) }
            // An ad URL gets AdBlocker's empty response instead of a network fetch.
            return if (isAd) AdBlocker.createEmptyResource() else super.shouldInterceptRequest(
                view,
                url
            )
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                // Links with these schemes open in an external app through ACTION_VIEW. If
                // startActivity throws, for example because no installed app handles the scheme,
                // the catch still returns true, so the WebView never tries to load the scheme
                // itself.
                if (url.startsWith("weixin://") //微信
                    || url.startsWith("alipays://") //支付宝
                    || url.startsWith("mailto:") //邮件
                    || url.startsWith("tel:") // 电话
                    || url.startsWith("baiduhaokan://") // 本百度 好看
                    || url.startsWith("baiduboxapp://") // 本百度 全文
                    || url.startsWith("tbopen://") // 淘宝
                    || url.startsWith("youku://") //优酷
                    || url.startsWith("dianping://")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                return true
            }

            // All other URLs are loaded explicitly into this WebView, and returning true marks the
            // navigation as handled here.
            view.loadUrl(url)
            return true
        }
    }

}
