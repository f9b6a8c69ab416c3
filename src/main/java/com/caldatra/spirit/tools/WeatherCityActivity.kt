/*
 * Sets up only the base activity's title, back button and favorite button, and adds no other
 * behaviour.
 */
package com.caldatra.spirit.tools

import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWeatherCityLayoutBinding

class WeatherCityActivity : BaseVBActivity<ActivityWeatherCityLayoutBinding>(R.layout.activity_weather_city_layout) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

    }
}
