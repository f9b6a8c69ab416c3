/*
 * Holds the title and address of the picture that ImageListBing.getData() returns; both are plain
 * Strings.
 */
package com.caldatra.base.bean;

/** A Bing picture: its title and address. */
public class ImageListBingBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
