/*
 * Carries a sign's fortune for one day inside the shared response envelope, so a caller checks
 * getSuccess() before reading getData(). Every field of Data is a String, the lucky number
 * included, so a caller that needs a number must parse it. For example, "7" must go through
 * Integer.parseInt before any arithmetic.
 */
package com.caldatra.base.bean;

/** A response of the daily-information API: a sign's fortune of a day. */
public class Horoscope extends VvhanResponse<Horoscope.Data> {
    public static class Data {
        private String title;
        private String time;
        private String shortcomment;
        private String luckynumber;
        private String luckycolor;
        private String luckyconstellation;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getShortcomment() {
            return shortcomment;
        }

        public String getLuckynumber() {
            return luckynumber;
        }

        public String getLuckycolor() {
            return luckycolor;
        }

        public String getLuckyconstellation() {
            return luckyconstellation;
        }
    }
}
