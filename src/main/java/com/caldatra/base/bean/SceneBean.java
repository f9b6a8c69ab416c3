/*
 * Holds a success flag and one picture address in imgurl; the shape is the same whichever kind of
 * picture was asked for.
 */
package com.caldatra.base.bean;

/** A random picture of one kind (scenery, mobile, PC, cartoon). */
public class SceneBean {
    private boolean success;
    private String imgurl;

    public boolean getSuccess() {
        return success;
    }

    public String getImgurl() {
        return imgurl;
    }
}
