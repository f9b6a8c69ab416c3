/*
 * Implementations receive non-nullable WeatherData, so callers must never pass null.
 */
package app.api

import com.caldatra.base.bean.WeatherData

/**
 * Receives the weather once the request completes.
 */
interface WeatherDataCallback {
    fun onWeatherData(weatherData: WeatherData)
}
