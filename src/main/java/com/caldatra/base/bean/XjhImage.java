/*
 * Holds a single picture address in img, with no success flag.
 */
package com.caldatra.base.bean;

/** A random anime picture of the second gallery. */
public class XjhImage {
    private String img;

    public String getImg() {
        return img;
    }
}
