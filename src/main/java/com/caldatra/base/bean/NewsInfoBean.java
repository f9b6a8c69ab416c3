package com.caldatra.base.bean;

/** A response of the daily-information API. */
public class NewsInfoBean {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
