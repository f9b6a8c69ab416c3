/*
 * Holds one picture address, read through getImgurl.
 */
package com.caldatra.base.bean;

/** A random anime picture. */
public class AcgImage {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
