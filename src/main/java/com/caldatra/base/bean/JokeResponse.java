/*
 * Carries one joke, a title and its body text, inside the shared response envelope, so a caller
 * reaches both through getData().
 */
package com.caldatra.base.bean;

/** A response of the daily-information API: a random joke. */
public class JokeResponse extends VvhanResponse<JokeResponse.Data> {
    public static class Data {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
