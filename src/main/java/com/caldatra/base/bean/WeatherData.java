/*
 * Adds the city name and a tip beside the shared envelope, whose data is a list of
 * WeatherBean.ForecastsBean.CastsBean, one per day.
 */
package com.caldatra.base.bean;

import java.util.List;

/** A response of the daily-information API: the city's weather now and its coming days. */
public class WeatherData extends VvhanResponse<List<WeatherBean.ForecastsBean.CastsBean>> {
    private String city;
    private String tip;

    public String getCity() {
        return city;
    }

    public String getTip() {
        return tip;
    }
}
