/*
 * Gives BaseWebPageActivity the views of the catalogue layout, including its title bar, and
 * overrides back so that it steps through the pages opened from the catalogue.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityWikiWebviewCatBinding

/** Catalogue wiki page: the entries open in place and back returns to the catalogue before leaving. */
@Route(path = "/base/WikiWebCatViewActivity")
class WikiWebCatViewActivity :
    BaseWebPageActivity<ActivityWikiWebviewCatBinding>(R.layout.activity_wiki_webview_cat) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressBar
    override val titleView: TextView get() = binding.commonTitleLayout.titleTv

    override fun onBackPressed() {
        // Back pops WebView history first; super.onBackPressed runs only when there is no earlier
        // page, which leaves the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
