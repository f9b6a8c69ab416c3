/*
 * The forecast is non-nullable while today's bean is nullable, so only onWeatherToday must handle
 * null.
 */
package app.api

import com.caldatra.base.bean.WeatherBean
import com.caldatra.base.bean.WeatherTodayBean

/**
 * Receives a city's forecast and its live weather once each request completes.
 */
interface WeatherCallback {
    fun onWeather(info: WeatherBean)
    fun onWeatherToday(bean: WeatherTodayBean?)
}
