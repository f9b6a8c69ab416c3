/*
 * Hosts a full-screen page on BaseWebPageActivity. The WebView and progress bar come from the
 * layout binding, and titleView is null because the layout has no title bar. The activity has no
 * route and is opened through start().
 */
package com.caldatra.base.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.caldatra.base.R
import com.caldatra.base.databinding.ActivitySenceWebviewBinding

/** Animated scene page (EffectActivity's effects and clocks), full screen without title bar; its layout keeps the screen on. */
class SceneWebViewActivity :
    BaseWebPageActivity<ActivitySenceWebviewBinding>(R.layout.activity_sence_webview) {

    override val webView: WebView get() = binding.commonWebView
    override val progressBar: ProgressBar get() = binding.progressWebView
    override val titleView: TextView? = null

    companion object {
        /**
         * Puts the title, url and direction into the intent as extras under fixed keys, then
         * starts the activity from the given context.
         */
        fun start(context: Context, title: String?, url: String?, direction: Int) {
            val intent = Intent(context, SceneWebViewActivity::class.java)
            intent.putExtra("web_view_extra_title", title)
            intent.putExtra("web_view_extra_url", url)
            intent.putExtra("web_view_extra_direction", direction)
            context.startActivity(intent)
        }
    }
}
