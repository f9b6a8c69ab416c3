/*
 * Supplies QWeatherActivity with only its start address and site name; all behaviour is inherited.
 */
package com.caldatra.spirit.tools

import com.alibaba.android.arouter.facade.annotation.Route

/** 中国天气: QWeatherActivity's ad-filtered X5 page on this weather site. */
@Route(path = "/spirit/WeatherCNActivity")
class QWeatherCNActivity : QWeatherActivity() {
    override val url = "https://m.weather.com.cn/"
    override val siteName = "中国天气"
}
