package com.caldatra.base.bean;

/** A random good sentence. */
public class GoodWordsResponse {
    private boolean success;
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String vhan;

        public String getVhan() {
            return vhan;
        }
    }
}
