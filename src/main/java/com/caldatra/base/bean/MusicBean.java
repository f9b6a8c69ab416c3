/*
 * Carries a chart as a list of Song entries inside the shared response envelope, with the chart's
 * title kept beside it. Song is the shared record of one track: it is also the element type of
 * MusicQuanMingBean's list and the base class of MusicReplyBean.Data, so any change to its fields
 * reaches all three responses.
 */
package com.caldatra.base.bean;

import java.util.List;

/** A response of the daily-information API: the songs of one NetEase chart. */
public class MusicBean extends VvhanResponse<List<MusicBean.Song>> {
    private String title;

    public String getTitle() {
        return title;
    }

    public static class Song {
        private int id;
        private String name;
        private String auther;
        private String mp3url;
        private String cover;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAuther() {
            return auther;
        }

        public String getMp3url() {
            return mp3url;
        }

        public String getCover() {
            return cover;
        }
    }
}
