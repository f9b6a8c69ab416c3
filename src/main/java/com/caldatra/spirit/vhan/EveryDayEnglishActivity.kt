/*
 * Requests one sentence when the screen opens and shows it when the callback arrives.
 */
package com.caldatra.spirit.vhan

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.EveryEnglish
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityEverydayEnglishBinding
import app.api.ApiHttpUtils2
import app.api.EveryEnglishCallback

//每日励志英语
@Route(path = "/spirit/EveryDayEnglishActivity")
class EveryDayEnglishActivity :
    BaseVBActivity<ActivityEverydayEnglishBinding>(R.layout.activity_everyday_english), EveryEnglishCallback {

    override fun onEveryEnglish(everyEnglish: EveryEnglish) {
        if (everyEnglish.getSuccess()) {
            // Shows the English line, a blank line, then the Chinese line. A failed reply leaves
            // the text view unchanged.
            binding.englishTv.text = everyEnglish.getData().getEn() + "\n\n" + everyEnglish.getData().getZh()
        }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        ApiHttpUtils2.getEveryEnglish(this)
    }
}
