/*
 * Mirrors a live-weather response whose lives list holds LivesBean entries. A caller reads
 * getLives().get(0) only after checking that the list is non-null and non-empty. Temperature,
 * humidity and wind power are all Strings, so they must be parsed before they are compared or used
 * in a calculation. The field humidity_float keeps its underscore, and so does its getter,
 * getHumidity_float.
 */
package com.caldatra.base.bean;

import java.util.List;

/** A city's live weather. */
public class WeatherTodayBean {
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    public static class LivesBean {
        private String city;
        private String weather;
        private String winddirection;
        private String windpower;
        private String temperature;
        private String humidity_float;
        private String reporttime;

        public String getCity() {
            return city;
        }

        public String getWeather() {
            return weather;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity_float() {
            return humidity_float;
        }

        public String getReporttime() {
            return reporttime;
        }
    }
}
