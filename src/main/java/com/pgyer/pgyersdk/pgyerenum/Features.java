/*
 * Three fixed features, each with an int slot and a key equal to its constant name; fromKey
 * searches them linearly.
 */
package com.pgyer.pgyersdk.pgyerenum;

import java.util.Arrays;
import java.util.List;

/** SDK features that can be switched on, each with its flag slot and its key. */
public enum Features {
    APP_LAUNCH_TIME(0, "APP_LAUNCH_TIME"),
    APP_PAGE_CATON(1, "APP_PAGE_CATON"),
    CHECK_UPDATE(2, "CHECK_UPDATE");

    /**
     * A fixed-size list view over values(), so adding or removing elements throws.
     */
    public static final List<Features> ALL = Arrays.asList(values());

    private final int index;
    private final String key;

    Features(int index, String key) {
        this.index = index;
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public static Features fromKey(String key) {
        for (Features feature : values()) {
            if (feature.key.equals(key)) {
                return feature;
            }
        }
        // An unknown or null key matches nothing and ends up here.
        throw new IllegalArgumentException("Unknown feature " + key);
    }
}
