/*
 * Loads a fixed remote document into a web view, below the back button and title set up by the
 * base activity.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDifferentLayoutBinding

@Route(path = "/spirit/DifferentActivity")
class DifferentActivity : BaseVBActivity<ActivityDifferentLayoutBinding>(R.layout.activity_different_layout) {

    companion object {
        private val TAG = DifferentActivity::class.java.simpleName
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        binding.webView.loadUrl("https://cdn.example/common/different_info.json")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // As on the other screens, only the first back press is consumed and routed to
        // onBackPressed. Repeated events go to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
