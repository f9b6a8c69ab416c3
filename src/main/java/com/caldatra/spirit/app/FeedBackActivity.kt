/*
 * Sets up the title and back button of the feedback screen, and routes a single back-key press to
 * the normal back handling.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFeedBackBinding
import java.nio.charset.Charset

@Route(path = "/spirit/FeedBackActivity")
class FeedBackActivity : BaseVBActivity<ActivityFeedBackBinding>(R.layout.activity_feed_back) {
    private var charset = Charset.forName("UTF-8")

    override fun initParams() {
        initBackButton()
        initTitle()
    }

    /**
     * Only the first event of a back press (repeatCount 0) calls onBackPressed, and returning true
     * consumes it; repeats from a held key and all other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private val className = FeedBackActivity::class.java.simpleName
    }
}
