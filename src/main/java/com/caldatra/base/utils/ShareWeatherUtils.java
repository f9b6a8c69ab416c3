package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.caldatra.base.bean.WeatherBean;
import com.caldatra.base.bean.WeatherTodayBean;
import com.google.gson.Gson;

/** Keeps the last forecast and live weather as JSON in SharedPreferences. */
public class ShareWeatherUtils {
    private static final String FILE_NAME = "share_weather";
    private static final String KEY_ALL_WEATHER = "all_weather";
    private static final String KEY_TODAY_WEATHER = "today_weather";

    private static final ShareWeatherUtils instance = new ShareWeatherUtils();
    private final Gson gson = new Gson();

    private ShareWeatherUtils() {
    }

    public static ShareWeatherUtils getInstance() {
        return instance;
    }

    private static SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public WeatherBean getAllweather() {
        return gson.fromJson(getPreferences().getString(KEY_ALL_WEATHER, null), WeatherBean.class);
    }

    public void setAllweather(WeatherBean allweather) {
        getPreferences().edit().putString(KEY_ALL_WEATHER, gson.toJson(allweather)).apply();
    }

    public WeatherTodayBean getTodayWeather() {
        return gson.fromJson(getPreferences().getString(KEY_TODAY_WEATHER, null), WeatherTodayBean.class);
    }

    public void setTodayWeather(WeatherTodayBean todayWeather) {
        getPreferences().edit().putString(KEY_TODAY_WEATHER, gson.toJson(todayWeather)).apply();
    }
}
