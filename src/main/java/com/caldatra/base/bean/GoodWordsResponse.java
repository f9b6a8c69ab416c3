/*
 * Wraps one random sentence in the shared response envelope; the text sits in the field vhan, read
 * by getVhan.
 */
package com.caldatra.base.bean;

/** A random good sentence. */
public class GoodWordsResponse extends VvhanResponse<GoodWordsResponse.Data> {
    public static class Data {
        private String vhan;

        public String getVhan() {
            return vhan;
        }
    }
}
