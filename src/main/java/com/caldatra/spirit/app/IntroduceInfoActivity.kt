/*
 * Shows the app introduction: a titled page whose content is the whole text of an asset file.
 */
package com.caldatra.spirit.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIntroduceInfoBinding

/** What the app offers (Settings › Introduction): the plain text of the asset introduce_info.txt. */
@Route(path = "/spirit/IntroduceInfoActivity")
class IntroduceInfoActivity :
    BaseVBActivity<ActivityIntroduceInfoBinding>(R.layout.activity_introduce_info) {

    override fun initParams() {
        initBackButton()
        title = getString(R.string.introduce_info)
        initTitle()
        // readText loads the whole file into one string, and use closes the stream afterwards,
        // also on failure.
        binding.content.text = assets.open("introduce_info.txt").bufferedReader().use { it.readText() }
    }
}
