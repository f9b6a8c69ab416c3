/*
 * Shows a page whose title and address arrive as intent extras, which start() writes under the
 * same two keys that onPreInit reads. onPreInit sets up the title bar and configures the WebView
 * before it loads the url, so the settings and clients are in place for the first load. The chrome
 * client drives the progress bar, and the download listener turns any download into an ACTION_VIEW
 * intent for the system.
 */
package com.caldatra.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityCommonWebviewBinding

/**
 * Plain web page with a title bar (an app's download page); a file download the page starts is
 * handed to the system, which downloads it or opens a browser for it.
 */
class DownloadWebViewActivity : BaseVBNoSensorActivity<ActivityCommonWebviewBinding>(R.layout.activity_common_webview) {

    override fun onPreInit() {
        initBackButton()
        binding.commonTitleLayout.titleTv.visibility = View.VISIBLE
        binding.commonTitleLayout.titleTv.text = intent.getStringExtra("web_view_extra_title")
        setupWebView()
        // A missing url extra leaves the WebView blank instead of loading anything.
        intent.getStringExtra("web_view_extra_url")?.let { binding.webview.loadUrl(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.webview.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "utf-8"
        // Links stay in this view.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressWebView.progress = newProgress
                // The bar hides only once progress passes 95: 96 or 100 hide it, while 95 still
                // shows it.
                binding.progressWebView.visibility = if (newProgress > 95) View.GONE else View.VISIBLE
            }
        }
        binding.webview.setDownloadListener { url, _, _, _, _ ->
            try {
                // If no app can take the intent, the exception is caught and the download is
                // dropped without any notice.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (ignored: Exception) {
            }
        }
    }

    /** Back goes to the previous page first, and leaves the screen only from the first page. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Destroying the WebView here releases its page and internal state when the screen closes.
        binding.webview.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, DownloadWebViewActivity::class.java)
            intent.putExtra("web_view_extra_title", title)
            intent.putExtra("web_view_extra_url", url)
            context.startActivity(intent)
        }
    }
}
