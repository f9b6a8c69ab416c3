/*
 * Mirrors a forecast response as two nested lists: each ForecastsBean in forecasts holds a casts
 * list with one CastsBean per day. A caller reaches a day through
 * getForecasts().get(i).getCasts().get(j), so both lists must be checked as non-null and non-empty
 * first. Every value is a String, the temperatures and wind power included, and must be parsed
 * before any comparison or arithmetic; for example, daytemp "31" needs Integer.parseInt.
 */
package com.caldatra.base.bean;

import java.util.List;

/** A city's weather forecast: one entry a day. */
public class WeatherBean {
    private List<ForecastsBean> forecasts;

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public static class ForecastsBean {
        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        /**
         * CastsBean is also the element type of WeatherData's list, so a change to its fields
         * changes both responses.
         */
        public static class CastsBean {
            private String date;
            private String week;
            private String dayweather;
            private String nightweather;
            private String daytemp;
            private String nighttemp;
            private String daywind;
            private String nightwind;
            private String daypower;
            private String nightpower;

            public String getDate() {
                return date;
            }

            public String getWeek() {
                return week;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getNightweather() {
                return nightweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }

            public String getDaywind() {
                return daywind;
            }

            public String getNightwind() {
                return nightwind;
            }

            public String getDaypower() {
                return daypower;
            }

            public String getNightpower() {
                return nightpower;
            }
        }
    }
}
