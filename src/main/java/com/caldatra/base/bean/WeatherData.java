package com.caldatra.base.bean;

import java.util.List;

/** A response of the daily-information API: the city's weather now and its coming days. */
public class WeatherData {
    private boolean success;
    private String city;
    private String tip;
    private List<WeatherBean.ForecastsBean.CastsBean> data;

    public boolean getSuccess() {
        return success;
    }

    public String getCity() {
        return city;
    }

    public String getTip() {
        return tip;
    }

    public List<WeatherBean.ForecastsBean.CastsBean> getData() {
        return data;
    }
}
