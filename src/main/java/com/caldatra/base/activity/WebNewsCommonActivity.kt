/*
 * Supplies BaseWebPageActivity with the views of the news layout; all loading and titling come
 * from the base class unchanged.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityNewWebviewBinding

/** News page: the given news url under the collect title bar with the given title. */
@Route(path = "/base/WebNewsCommonActivity")
class WebNewsCommonActivity : BaseWebPageActivity<ActivityNewWebviewBinding>(R.layout.activity_new_webview) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressWebView
    /**
     * This is the title bar's text view, so the base class has a non-null view to write the given
     * title into.
     */
    override val titleView: TextView get() = binding.commonTitleLayout.titleTv
}
