/*
 * Shows one of two agreement documents in a web view, chosen by the "title" intent extra, and puts
 * that same extra in the title bar.
 */
package com.caldatra.spirit.app

import android.content.Intent
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAgreeMentBinding

@Route(path = "/spirit/AgreementActivity")
class AgreementActivity : BaseVBActivity<ActivityAgreeMentBinding>(R.layout.activity_agree_ment) {

    companion object {
        private val TAG = AgreementActivity::class.java.simpleName
    }

    private var title: String? = null

    override fun initParams() {
        initBackButton()
        initTitle()
    }

    override fun initTitle() {
        val intent: Intent = intent ?: return
        title = intent.getStringExtra("title")
        // Only a title containing 隐私协议 loads the privacy document. Any other title, including a
        // missing one, loads the user agreement.
        if (title?.contains("隐私协议") == true) {
            binding.webView.loadUrl("https://cdn.example/sensor/privacy_agreement.json")
        } else {
            binding.webView.loadUrl("https://cdn.example/sensor/user_agreement.json")
        }

        binding.titleLayout.title.text = title
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event of a key press is handled here and consumed. Repeats from a
        // held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
