package com.caldatra.base.bean;

import java.util.List;

/** A response of the daily-information API: the QuanMing K-song recordings found for a name or share link. */
public class MusicQuanMingBean {
    private boolean success;
    private List<MusicBean.Song> data;

    public boolean getSuccess() {
        return success;
    }

    public List<MusicBean.Song> getData() {
        return data;
    }
}
