/*
 * Supplies BaseWebPageActivity with the full-screen wiki layout's views; every other behaviour
 * comes from the base class.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityWikiFullWebviewBinding

/** WikiWebViewActivity's local pages (boards, simulators) full screen, without title bar. */
@Route(path = "/base/WikiFullWebViewActivity")
class WikiFullWebViewActivity :
    BaseWebPageActivity<ActivityWikiFullWebviewBinding>(R.layout.activity_wiki_full_webview) {

    override val webView: WebView get() = binding.commonWebView
    /**
     * In this layout the progress bar's id is progressBar rather than progressWebView.
     */
    override val progressBar: ProgressBar get() = binding.progressBar
    override val titleView: TextView? = null
}
