/*
 * An immutable song record: all five fields are final and set once by the constructor.
 */
package com.caldatra.base.bean;

import java.io.Serializable;

/** One playable song: its id, name, singer, audio address and cover. */
public class AudioEntry implements Serializable {
    /**
     * Because the entry is Serializable and its fields are only an int and Strings, it can be
     * passed whole in an Intent extra or a Bundle.
     */
    private final int id;
    private final String name;
    private final String auther;
    private final String url;
    private final String cover;

    public AudioEntry(int id, String name, String auther, String url, String cover) {
        this.id = id;
        this.name = name;
        this.auther = auther;
        this.url = url;
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuther() {
        return auther;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }
}
