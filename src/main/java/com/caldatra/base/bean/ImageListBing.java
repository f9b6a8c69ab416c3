/*
 * Pairs the image API's success flag with an ImageListBingBean, which holds the picture's title
 * and address.
 */
package com.caldatra.base.bean;

/** One Bing picture of the day, as the image API returns it. */
public class ImageListBing {
    private boolean success;
    private ImageListBingBean data;

    public boolean getSuccess() {
        return success;
    }

    public ImageListBingBean getData() {
        return data;
    }
}
