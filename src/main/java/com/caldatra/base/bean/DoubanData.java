/*
 * Holds one film of the list that DoubanBean carries; only its title is read.
 */
package com.caldatra.base.bean;

/** A film of the list. */
public class DoubanData {
    private String title;

    public String getTitle() {
        return title;
    }
}
