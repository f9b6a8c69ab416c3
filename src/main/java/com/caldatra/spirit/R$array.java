/*
 * Holds int ids of array resources, which Resources methods such as getStringArray turn into
 * arrays.
 */
package com.caldatra.spirit;

public final class R$array {
    public static final int adUrls = 2130903040;
    public static final int myweb = 2130903050;
    public static final int radix_item = 2130903051;
    public static final int xicaiTime = 2130903061;

    private R$array() {
    }
}
