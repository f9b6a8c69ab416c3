/*
 * Plays theme animations full screen through BaseWebPageActivity with no title view, and turns the
 * name it is given into a path under the app's assets.
 */
package com.caldatra.base.activity

import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivityThemeFullWebviewBinding

/** Theme animation page, full screen without title bar; its layout keeps the screen on while it plays. */
@Route(path = "/base/ThemeFullWebViewActivity")
class ThemeFullWebViewActivity :
    BaseWebPageActivity<ActivityThemeFullWebviewBinding>(R.layout.activity_theme_full_webview) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressWebView
    override val titleView: TextView? = null

    /** The theme lists name their pages relative to the app's theme assets. */
    override fun pageUrl(url: String) = "file:///android_asset/theme/$url"
}
