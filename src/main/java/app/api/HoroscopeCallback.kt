package app.api

import com.caldatra.base.bean.Horoscope

/**
 * Also passes back the constellation that was selected for this horoscope.
 */
interface HoroscopeCallback {
    fun onHoroscope(horoscope: Horoscope, selectConstellation: String)
}
