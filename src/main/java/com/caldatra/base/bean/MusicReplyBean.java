package com.caldatra.base.bean;

/** A response of the daily-information API: a NetEase song with one of its hot comments. */
public class MusicReplyBean {
    private boolean success;
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data extends MusicBean.Song {
        private String content;
        private String nickname;

        public String getContent() {
            return content;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
