package com.caldatra.base.utils;

/** Text helpers. */
public class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
