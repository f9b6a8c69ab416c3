/*
 * Shows the current weather. initParams sets up the title bar and a vertical list, then calls
 * ApiHttpUtils2.getWeather, which reports back through onWeatherData; that method fills the city
 * text, the tip text and the adapter.
 */
package com.caldatra.spirit.vhan

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.WeatherListViewAdapter
import com.caldatra.base.bean.WeatherData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHanWeatherBinding
import app.api.ApiHttpUtils2
import app.api.WeatherDataCallback

//当前天气
@Route(path = "/spirit/WeatherHanActivity")
class WeatherHanActivity : BaseVBActivity<ActivityHanWeatherBinding>(R.layout.activity_han_weather), WeatherDataCallback {
    val adapter = WeatherListViewAdapter()

    /**
     * City, tip and list are updated together and only on success, so a failed reply keeps the
     * earlier screen intact.
     */
    override fun onWeatherData(weatherData: WeatherData) {
        if (weatherData.getSuccess()) {
            binding.cityTv.text = weatherData.getCity()
            binding.tipTv.text = weatherData.getTip()
            adapter.setList(weatherData.getData())
        }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        ApiHttpUtils2.getWeather(this)
    }
}
