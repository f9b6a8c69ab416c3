/*
 * Gives BaseWebPageActivity the views of a titled layout and opens the loading dialog as the
 * activity starts its setup.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityWikiWebviewLoadingBinding

/** Web site page of the site lists: the titled page with the loading dialog shown until the page has loaded. */
@Route(path = "/base/WikiWebViewByLoadingActivity")
class WikiWebViewByLoadingActivity :
    BaseWebPageActivity<ActivityWikiWebviewLoadingBinding>(R.layout.activity_wiki_webview_loading) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressBar
    override val titleView: TextView get() = binding.commonTitleLayout.titleTv

    override fun onPreInit() {
        // The dialog is opened before super.onPreInit runs, so it is already on screen while the
        // base setup and page load begin.
        showLoadingDialog(this)
        super.onPreInit()
    }
}
