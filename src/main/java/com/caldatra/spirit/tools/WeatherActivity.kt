/*
 * Shows current conditions in a list header and a forecast list below it, taking both from the
 * ShareWeatherUtils singleton. initParams builds the list, then either reuses cached current
 * conditions under ten minutes old or fetches both data sets for code 110100. Each callback stores
 * its result in the singleton and calls refreshWeatherViews, which redraws from whatever is
 * stored. The adapter receives the casts list once, so later updates change that list in place.
 */
package com.caldatra.spirit.tools

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHttpUtils2
import app.api.WeatherCallback
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.WeatherListViewAdapter
import com.caldatra.base.bean.WeatherBean
import com.caldatra.base.bean.WeatherTodayBean
import com.caldatra.base.utils.ShareWeatherUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWeatherLayoutBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class WeatherActivity : BaseVBActivity<ActivityWeatherLayoutBinding>(R.layout.activity_weather_layout),
        WeatherCallback {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        headerView =
                LayoutInflater.from(this).inflate(R.layout.header_weather_view_layout, null, false)
        // The header becomes the adapter's first item; its child views are still found through
        // headerView in refreshWeatherViews.
        headerView?.let { adapter.addHeaderView(it) }

        // The adapter keeps this same list object; refreshWeatherViews refills it rather than
        // passing a new one.
        adapter.setNewInstance(casts)
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter

        // Freshness is judged only from the first live entry of the cached current conditions; the
        // stored forecast is not examined.
        var hasWeather = false
        val todayWeather = ShareWeatherUtils.getInstance().todayWeather
        if (todayWeather != null) {
            val lives = todayWeather.lives
            hasWeather = lives != null && lives.isNotEmpty()
        }

        if (hasWeather) {
            val savedTodayWeather = ShareWeatherUtils.getInstance().todayWeather
            val savedLives = savedTodayWeather.lives
            val reporttime = savedLives?.get(0)?.reporttime
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Parsing the report time as UTC+8 wall-clock time gives epoch milliseconds that can
            // be compared with System.currentTimeMillis.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+08")
            val df = (reporttime?.let { simpleDateFormat.parse(it) } as Date).time
            val curTime = System.currentTimeMillis() / 1000
            // The age is in seconds. A report at 12:00:00 read at 12:11:00 gives 660, which is
            // above 600, so both requests are sent again. Read at 12:05:00 it gives 300, and the
            // cached data is shown.
            val ts = curTime - df / 1000
            if (ts > 600) {
                ApiHttpUtils2.fetchWeather(this,"110100")
                ApiHttpUtils2.fetchWeatherToday(this,"110100")
            }else{
                refreshWeatherViews()
            }
        } else {
            ApiHttpUtils2.fetchWeather(this,"110100")
            ApiHttpUtils2.fetchWeatherToday(this,"110100")
        }
    }

    var headerView: View? = null
    var rotateAnimator: ObjectAnimator? = null
    /**
     * Stores the forecast result in the shared singleton, where refreshWeatherViews reads it.
     */
    override fun onWeather(info: WeatherBean) {
        ShareWeatherUtils.getInstance().allweather = info

        refreshWeatherViews()
    }

    /**
     * Views refresh after either callback stores its result, so the order in which they arrive
     * does not matter.
     */
    override fun onWeatherToday(bean: WeatherTodayBean?) {
        ShareWeatherUtils.getInstance().todayWeather = bean

        refreshWeatherViews()
    }

    fun refreshWeatherViews() {
        val lives = ShareWeatherUtils.getInstance().todayWeather?.lives
        // With no live entries, the header keeps its previous texts and any running rotation
        // continues.
        if (!lives.isNullOrEmpty()) {
            headerView?.findViewById<TextView>(R.id.placeTv)?.text = lives[0].city
            headerView?.findViewById<TextView>(R.id.weatherTv)?.text = "天气：" + lives[0].weather
            headerView?.findViewById<TextView>(R.id.windTv)?.text =
                    "风向：" + (lives[0].winddirection + "  风力：" + lives[0].windpower + "级")

            headerView?.findViewById<TextView>(R.id.temperatureTv)?.text =
                    "气温: " + lives[0].temperature + "°C"
            headerView?.findViewById<TextView>(R.id.humidityTv)?.text =
                    "空气湿度：" + lives[0].humidity_float
            // Cancelling the previous animator before creating a new one keeps repeated refreshes
            // from stacking endless rotations on the same icon.
            rotateAnimator?.cancel()
            rotateAnimator = ObjectAnimator.ofFloat(headerView?.findViewById<ImageView>(R.id.imageView), "rotation", 0f, -360f)//360为正向旋转，-360为逆向旋转

            // One full turn takes 20 seconds; with linear timing and infinite repeats, the icon
            // spins at a constant speed.
            rotateAnimator?.duration = 20000

            rotateAnimator?.repeatCount = ObjectAnimator.INFINITE

            rotateAnimator?.interpolator = LinearInterpolator() //设置插补器为你想要的效果

            rotateAnimator?.start()
        }

        val allweather = ShareWeatherUtils.getInstance().allweather
        if (allweather != null) {
            val forecasts = allweather.forecasts
            if (!forecasts.isNullOrEmpty()) {
                LogUtils.d(tag, "casts" + forecasts[0].casts?.size)
                val casts = forecasts[0].casts
                if (casts != null) {
                    // Forecast entries replace the contents of the list the adapter received in
                    // initParams, so notifyDataSetChanged shows them.
                    this.casts.clear()
                    this.casts.addAll(casts!!)
                    adapter.notifyDataSetChanged()
                    LogUtils.d(tag, "casts size" + this.casts.size)
                }
            }
        }
    }

    val adapter: WeatherListViewAdapter = WeatherListViewAdapter()
    val casts: MutableList<WeatherBean.ForecastsBean.CastsBean> = mutableListOf<WeatherBean.ForecastsBean.CastsBean>()
    private var tag = "WeatherActivity"

    override fun onDestroy() {
        // The rotation repeats forever, so it must be stopped here or it keeps running after the
        // screen is destroyed.
        rotateAnimator?.cancel()
        super.onDestroy()
    }
}
