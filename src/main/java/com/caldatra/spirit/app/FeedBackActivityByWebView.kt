/*
 * Shows feedback as a web page by reusing BaseWebPageActivity; this class only names the layout's
 * web view, progress bar and title text, each read from the binding again on every access through
 * its getter.
 */
package com.caldatra.spirit.app

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.activity.BaseWebPageActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFeedBackWebViewBinding

/** Feedback through a web page: the feedback url it is given, under the title bar with the given title. */
@Route(path = "/spirit/FeedBackActivityByWebView")
class FeedBackActivityByWebView :
    BaseWebPageActivity<ActivityFeedBackWebViewBinding>(R.layout.activity_feed_back_web_view) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressWebView
    override val titleView: TextView get() = binding.commonTitleLayout.titleTv
}
