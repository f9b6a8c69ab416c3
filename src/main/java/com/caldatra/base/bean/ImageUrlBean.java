/*
 * Pairs a success flag with one image address String; nothing here checks that the address is well
 * formed.
 */
package com.caldatra.base.bean;

/** An image address returned by the image API. */
public class ImageUrlBean {
    private boolean success;
    private String url;

    public boolean getSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }
}
