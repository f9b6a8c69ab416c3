/*
 * Shows an address and a title passed in intent extras in an X5 WebView, blocks ad requests and
 * hands app-specific link schemes to other apps. initParams sets up the ad blocker, the toolbar
 * buttons and the WebView. initDataHook then reads the extras, loads the address and fills the
 * title. The WebViewClient remembers the AdBlocker verdict for each URL, answers blocked requests
 * with an empty body and keeps every other in-page navigation in the same view. The toolbar back
 * button walks web history unless the title matches one special value, while the hardware back key
 * always leaves.
 */
package com.caldatra.spirit.webview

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
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.ByteArrayInputStream
import java.util.HashMap

@Route(path = "/spirit/NoAdWebViewActivity")
class NoAdWebViewActivity :
    BaseVBActivity<ActivityNewWebviewX5NoadBinding>(R.layout.activity_new_webview_x5_noad) {

    companion object {
        private val logTag = NoAdWebViewActivity::class.java.simpleName
    }

    /**
     * Both stay null until initDataHook reads the intent extras; a missing extra leaves its field
     * null.
     */
    private var url: String? = null
    private var title: String? = null


    override fun initBackButton() {
        findViewById<View>(R.id.back_btn).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Kotlin's String?.equals accepts null, so a null title is simply unequal and
                // takes the history branch. For this one title the button always leaves the
                // activity and skips web history.
                if (title.equals("小霸王游戏机")) {
                    onBackPressed()
                } else {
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
        // Reload requests the current page again, and those requests pass through the same ad
        // interception as the first load.
        binding.refreshBtn.setOnClickListener {
            binding.commonWebView.reload()
        }
    }


    override fun initDataHook() {
        // Callers must pass the address and title under these two keys. Both values are logged,
        // the address is loaded straight into the WebView, and the title is shown last.
        url = intent.getStringExtra("web_view_extra_url")
        LogUtils.i(logTag, "initData: ${url}")
        title = intent.getStringExtra("web_view_extra_title")
        LogUtils.i(logTag, "initData: ${title}")
        binding.commonWebView.loadUrl(url)
        initTitle()
    }

    /**
     * Called from initDataHook after the title extra is read, so the toolbar shows the caller's
     * title, or no text when the extra was missing.
     */
    override fun initTitle() {
        findViewById<TextView>(R.id.title_tv).apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * Title set-up is left to initDataHook, because it needs the title extra first.
     */
    override fun initParams() {
        AdBlocker.init(this@NoAdWebViewActivity)
        initBackButton()
        setupWebView()
    }



    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val cb = X5InitCallback()
        QbSdk.initX5Environment(this@NoAdWebViewActivity, cb)
        binding.commonWebView.apply {
            // 加载网页时是否阻塞网络图片，true表示不加载，false表示不阻塞
            settings.blockNetworkImage = false
            // 布局方式设置，这里是将当前界面的布局方式设置为单一字段纵向
            // 模式，类似安卓的缩放模式
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.apply {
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
                // 不允许访问本地文件
                allowFileAccess = false
                // DOM存储API是否可用
                domStorageEnabled = true
                /**页面缩放至适应屏幕宽度*/
                loadWithOverviewMode = true
                /**关闭弹窗*/
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = true
            }

            // The video options are passed only when x5WebViewExtension is non-null; otherwise the
            // block is skipped.
            x5WebViewExtension?.let { ex ->
                // 设置X5视频播放参数
                val data = Bundle().apply {
                    putBoolean("standardFullScreen", false)
                    putBoolean("supportLiteWnd", true)
                    putInt("DefaultVideoScreen", 1)
                }
                ex.invokeMiscMethod("setVideoParams", data)
            }
            // Loads the current value of url, which stays null until initDataHook reads the extra;
            // initDataHook then loads the extra address itself.
            loadUrl(this@NoAdWebViewActivity.url)
            webViewClient = object : WebViewClient() {
                // Holds the AdBlocker verdict for each full URL for the life of this client. For
                // example, a script requested on three pages is checked by AdBlocker.isAd once and
                // answered from the map the other two times.
                private val adCache = HashMap<String, Boolean>()
                // A new stream is built on each call because a ByteArrayInputStream is used up
                // once it has been read. The blocked request completes with an empty text/plain
                // body instead of going to the network.
                private fun emptyResponse(): WebResourceResponse {
                    val data = ByteArrayInputStream("".toByteArray())
                    return WebResourceResponse("text/plain", "utf-8", data)
                }

                override fun shouldInterceptRequest(
                    view: WebView,
                    url: String
                ): WebResourceResponse? {
                    // getOrPut calls AdBlocker.isAd only for a URL not yet in adCache, and stores
                    // the result whether it is true or false.
                    val isAd = adCache.getOrPut(url) { AdBlocker.isAd(url) }
                    return if (isAd) emptyResponse() else super.shouldInterceptRequest(view, url)
                }


                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Closes the base activity's loading dialog each time a page finishes.
                    dismissLoadingDialog()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)

                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // A null address returns false, leaving the WebView to handle the navigation
                    // itself.
                    if (url == null) return false
                    try {
                        // Links with these schemes belong to other apps, mail or phone, so they
                        // are sent out as an ACTION_VIEW intent instead of being loaded here.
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
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        // startActivity throws when no installed app handles the scheme; returning
                        // true still keeps the WebView from trying to load the link.
                        return true
                    }
                    // Every other address, http or not, is loaded into the same view and true is
                    // returned, so in-page links stay in this WebView.
                    view?.loadUrl(url)
                    return true


                }
            }

        }
    }

    override fun onDestroy() {
        // Releases the WebView's resources before the base class teardown.
        binding.commonWebView.destroy()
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
}
