/*
 * Supplies QWeatherActivity with only its start address and site name; all behaviour is inherited.
 */
package com.caldatra.spirit.tools

import com.alibaba.android.arouter.facade.annotation.Route

/** 墨迹天气: QWeatherActivity's ad-filtered X5 page on this weather site. */
@Route(path = "/spirit/WeatherMJActivity")
class QWeatherMJActivity : QWeatherActivity() {
    override val url = "https://tianqi.moji.com/"
    override val siteName = "墨迹天气"
}
