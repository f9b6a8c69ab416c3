/*
 * Flat record of one song found by name: a success flag, the MP3 address, the cover, the song name
 * and the singer in auther. Unlike MusicBean.Song, it has no id and no envelope.
 */
package com.caldatra.base.bean;

/** A song found by name: its MP3 address, cover, name and singer. */
public class MusicAnalyBean {
    private boolean success;
    private String mp3url;
    private String cover;
    private String name;
    private String auther;

    public boolean getSuccess() {
        return success;
    }

    public String getMp3url() {
        return mp3url;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getAuther() {
        return auther;
    }
}
