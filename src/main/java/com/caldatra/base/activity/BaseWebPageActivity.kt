/*
 * onPreInit reads the intent extras and picks the page's mode from whether the subclass provides
 * titleView. It then sets the orientation and either the title bar or full-screen flags,
 * configures the WebView, and loads the page. Subclasses supply the views; they can change the
 * loaded address through pageUrl and react to page titles through onPageTitle.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.caldatra.base.BaseVBNoSensorActivity

/** The few lines the thin /base web pages share: the web_view_extra_* extras, titled (as WikiWebViewActivity) or full screen (as GameFullWebViewActivity), loaded under a progress bar. */
abstract class BaseWebPageActivity<VBD : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseVBNoSensorActivity<VBD>(layoutId) {

    private var url: String? = null
    private var title: String? = null
    private var direction = 0

    abstract val webView: WebView
    abstract val progressBar: ProgressBar
    abstract val titleView: TextView?

    override fun onPreInit() {
        url = intent.getStringExtra("web_view_extra_url")
        title = intent.getStringExtra("web_view_extra_title")
        // A missing direction extra reads as 0, which gives landscape in both modes.
        direction = intent.getIntExtra("web_view_extra_direction", 0)
        val titleText = titleView
        if (titleText != null) {
            // Direction 1 frees the titled page's orientation but fixes the full-screen page to
            // portrait; any other value forces landscape.
            requestedOrientation = if (direction == 1) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            initBackButton()
            titleText.text = title
            initFavoriteButton()
        } else {
            requestedOrientation = if (direction == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Settings and clients are in place before the load, so the first page already reports its
        // progress and title.
        setupWebView()
        // Without a url extra, nothing is loaded.
        url?.let { webView.loadUrl(pageUrl(it)) }
    }

    /** The address loaded for the given url extra. */
    protected open fun pageUrl(url: String): String = url

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // Above 95 percent the bar is hidden and the loading indicator is dismissed; lower
                // values show the bar again.
                if (newProgress > 95) {
                    progressBar.visibility = View.GONE
                    dismissLoading()
                } else {
                    progressBar.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String) {
                onPageTitle(pageTitle)
            }
        }
    }

    protected open fun onPageTitle(pageTitle: String) {}

    override fun onDestroy() {
        // The WebView is destroyed before the superclass teardown runs.
        webView.destroy()
        super.onDestroy()
    }
}
