package com.caldatra.base.utils;

import android.content.Context;

/** Integers kept for the settings banner, such as the index of the page last shown (0 until stored). */
public class SharePreBannerUtils {
    private static final String FILE_NAME = "share_banner";

    public static class Key {
        public static final String bannerIndex = "banner_index";
    }

    public static int getShareInt(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
