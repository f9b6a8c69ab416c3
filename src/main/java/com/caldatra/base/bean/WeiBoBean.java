/*
 * Carries the hot search list in the shared envelope. Each HotBean's heat is a String, so ordering
 * the list by heat means parsing it first.
 */
package com.caldatra.base.bean;

import java.util.List;

/** A response of the daily-information API: the Weibo hot search list. */
public class WeiBoBean extends VvhanResponse<List<WeiBoBean.HotBean>> {
    /** One hot search: its title and heat. */
    public static class HotBean {
        private String title;
        private String hot;

        public String getTitle() {
            return title;
        }

        public String getHot() {
            return hot;
        }
    }
}
