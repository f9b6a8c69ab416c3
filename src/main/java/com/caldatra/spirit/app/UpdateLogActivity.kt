/*
 * Shows a remote page in a WebView with a transparent background and turns the first Back key
 * press into onBackPressed.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityUpdateLogBinding

@Route(path = "/spirit/UpdateLogActivity")
class UpdateLogActivity : BaseVBActivity<ActivityUpdateLogBinding>(R.layout.activity_update_log) {

    override fun initParams() {
        initBackButton()
        initTitle()
        //  设置背景
        binding!!.webView.setBackgroundColor(0) // 设置背景色
        binding!!.webView.loadUrl("https://www.pgyer.com/sampleapp")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Checking repeatCount == 0 makes a held Back key act only once; other keys go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        val className: String = UpdateLogActivity ::class.java.simpleName
    }
}
