/*
 * Shows the skill-sharing screen, whose setup only adds the back button and title from the base
 * activity. A first back-key press is routed through onBackPressed and consumed; repeats from a
 * held key and all other keys fall through to the default handling.
 */
package com.caldatra.spirit.app

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAgreeMentBinding
import java.nio.charset.Charset

/**
 * 技能分享
 */
@Route(path = "/spirit/ShareSkillActivity")
class ShareSkillActivity  : BaseVBActivity<ActivityAgreeMentBinding>(R.layout.activity_agree_ment)  {

    companion object {
        private val TAG: String = OfficeNoticeActivity::class.java.simpleName
    }

    private var charset: Charset = Charset.forName("UTF-8")

    override fun initParams() {
        initBackButton()
        initTitle()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
