/*
 * Supplies BaseWebPageActivity with the WebView and progress bar of the full-screen loading
 * layout; every other behaviour comes from the base class.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityCommonFullWebviewLoadingBinding

/** Common web page full screen, without title bar. */
@Route(path = "/base/WebFullCommonActivity")
class WebFullCommonActivity :
    BaseWebPageActivity<ActivityCommonFullWebviewLoadingBinding>(R.layout.activity_common_full_webview_loading) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressWebView
    /**
     * The nullable override lets the base class skip title updates, because this layout has no
     * title bar.
     */
    override val titleView: TextView? = null
}
