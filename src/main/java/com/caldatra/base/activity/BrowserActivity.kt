/*
 * Binds BaseWebPageActivity to the browser layout: the three overridden views tell the base class
 * which WebView, progress bar and title text to use, and the two overridden callbacks change how
 * page titles and the back key are handled.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityBrowserBinding

/** General browser: opens the given url, the title bar follows the page shown and back steps through the visited pages. */
@Route(path = "/base/BrowserActivity")
class BrowserActivity : BaseWebPageActivity<ActivityBrowserBinding>(R.layout.activity_browser) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressWebView
    override val titleView: TextView get() = binding.commonTitleLayout.titleTv

    override fun onPageTitle(pageTitle: String) {
        titleView.text = pageTitle
    }

    /**
     * Back is consumed while the WebView has history; the default handling runs only from the
     * first page.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
