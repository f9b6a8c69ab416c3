/*
 * Shows a piece of text fetched over the network and lets the user copy it to the clipboard.
 * ApiHttpUtils2.fetchTiangou receives the activity twice, as context and as the TextCallback, and
 * the result comes back through onText. The copy button gets its listener only inside onText, so
 * until text arrives, tapping it does nothing.
 */
package com.caldatra.spirit.normal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLowManBinding

import app.api.ApiHttpUtils2
import app.api.TextCallback

import tip.MessageTipBuilder

@Route(path = "/spirit/LowManActivity")
class LowManActivity : BaseVBActivity<ActivityLowManBinding>(R.layout.activity_low_man), TextCallback {

    var sourceName = "DayNewsPicActivity"

    override fun onText(string: String) {
        binding.contentText.setText(string)
        // The listener is replaced on each callback, so the button always copies the most recently
        // received string.
        binding.copyButton.setOnClickListener { copyToClipboard(this, string, it) }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        ApiHttpUtils2.fetchTiangou(this, this)
    }
}

/**
 * Puts the string on the system clipboard as plain text, then shows a success tip.
 */
fun copyToClipboard(activity: LowManActivity, string: String, it: View) {
    val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("clipboard", string)
    manager.setPrimaryClip(clipData)
    MessageTipBuilder.create(activity)
        .setTitle("复制成功").setMessage("已成功将内容复制到剪切板")
        .setBackgroundColor(activity.resources.getColor(R.color.success))
        .show()
}
