/*
 * Supplies BaseWebPageActivity with the views of the common web layout; everything else this page
 * does comes from the base class.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityCommonWebviewBinding

/** Common web page: the given url under the collect title bar with the given title. */
@Route(path = "/base/WebCommonActivity")
class WebCommonActivity : BaseWebPageActivity<ActivityCommonWebviewBinding>(R.layout.activity_common_webview) {

    override val webView: WebView get() = binding.webview
    override val progressBar: ProgressBar get() = binding.progressWebView
    /**
     * The title bar's text view is passed as non-null, so this page has somewhere to show a title,
     * unlike the full-screen pages that pass null.
     */
    override val titleView: TextView get() = binding.commonTitleLayout.titleTv
}
