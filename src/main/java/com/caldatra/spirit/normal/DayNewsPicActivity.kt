package com.caldatra.spirit.normal

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDayNewsPicBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//每日图报: today's news briefing as one picture
@Route(path = "/spirit/DayNewsPicActivity")
class DayNewsPicActivity : BaseVBActivity<ActivityDayNewsPicBinding>(R.layout.activity_day_news_pic) {

    val imageUrl = "https://api.vvhan.com/api/60s?date=" + SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        Glide.with(this).load(imageUrl).into(binding.imageView)
    }
}
