/*
 * Carries one English sentence and its Chinese rendering in the shared response envelope, reached
 * through getData().getEn() and getData().getZh().
 */
package com.caldatra.base.bean;

/** A response of the daily-information API: an English sentence and its Chinese. */
public class EveryEnglish extends VvhanResponse<EveryEnglish.Data> {
    public static class Data {
        private String en;
        private String zh;

        public String getEn() {
            return en;
        }

        public String getZh() {
            return zh;
        }
    }
}
