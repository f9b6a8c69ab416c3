/*
 * Wraps one track with a comment on it. Data inherits the id, name, singer, MP3 address and cover
 * from MusicBean.Song, and it adds the comment text and its author's nickname.
 */
package com.caldatra.base.bean;

/** A response of the daily-information API: a NetEase song with one of its hot comments. */
public class MusicReplyBean extends VvhanResponse<MusicReplyBean.Data> {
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
