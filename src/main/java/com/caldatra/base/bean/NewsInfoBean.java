/*
 * Holds a day's briefing as a flat record, not the shared envelope: a success flag, the date as a
 * String, and one String per news item.
 */
package com.caldatra.base.bean;

import java.util.List;

/** A response of the daily-information API: the news briefing of a day. */
public class NewsInfoBean {
    private boolean success;
    private String date;
    private List<String> news;

    public boolean getSuccess() {
        return success;
    }

    public String getDate() {
        return date;
    }

    public List<String> getNews() {
        return news;
    }
}
