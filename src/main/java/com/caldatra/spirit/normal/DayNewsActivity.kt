package com.caldatra.spirit.normal

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.NewsInfoBean
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDayNewsBinding
import app.api.ApiHttpUtils2
import app.api.NewsCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//每日早报: today's news briefing, one numbered line per item
@Route(path = "/spirit/DayNewsActivity")
class DayNewsActivity : BaseVBActivity<ActivityDayNewsBinding>(R.layout.activity_day_news), NewsCallback {

    override fun onNews(bean: NewsInfoBean) {
        if (bean.getSuccess()) {
            binding.date.text = bean.getDate()
            binding.news.text = bean.getNews().mapIndexed { i, line -> "${i + 1}. $line" }.joinToString("\n\n")
        }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        ApiHttpUtils2.getNewsInfo(this, SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()))
    }
}
