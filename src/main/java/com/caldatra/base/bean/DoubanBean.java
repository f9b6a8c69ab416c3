package com.caldatra.base.bean;

import java.util.List;

/** The list of films on show. */
public class DoubanBean {
    private boolean success;
    private List<DoubanData> data;

    public boolean getSuccess() {
        return success;
    }

    public List<DoubanData> getData() {
        return data;
    }
}
