/*
 * Supplies QWeatherActivity with only its start address and site name; all behaviour is inherited.
 */
package com.caldatra.spirit.tools

import com.alibaba.android.arouter.facade.annotation.Route

/** 2345天气王: QWeatherActivity's ad-filtered X5 page on this weather site. */
@Route(path = "/spirit/WeatherBDActivity")
class QWeatherBDActivity : QWeatherActivity() {
    override val url = "https://tianqi.2345.com/"
    override val siteName = "2345天气王"
}
