/*
 * Supplies QWeatherActivity with only its start address and site name; all behaviour is inherited.
 */
package com.caldatra.spirit.tools

import com.alibaba.android.arouter.facade.annotation.Route

/** 彩云天气: QWeatherActivity's ad-filtered X5 page on this weather site. */
@Route(path = "/spirit/WeatherCYActivity")
class QWeatherCYActivity : QWeatherActivity() {
    override val url = "https://caiyunapp.com/"
    override val siteName = "彩云天气"
}
