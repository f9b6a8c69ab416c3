package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The distribution channel and its page URL; the static names are both the meta-data and the preference keys. */
public class SharePojieUtils {
    private static final String FILE_NAME = "share_pojie";
    public static final String channel = "CHANNEL";
    public static final String channelUrl = "CHANNEL_URL";

    private static final SharePojieUtils instance = new SharePojieUtils();

    private SharePojieUtils() {
    }

    public static SharePojieUtils getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getChannel() {
        return prefs().getString(channel, "");
    }

    public void setChannel(String value) {
        prefs().edit().putString(channel, value).apply();
    }

    public String getChannelUrl() {
        return prefs().getString(channelUrl, "");
    }

    public void setChannelUrl(String value) {
        prefs().edit().putString(channelUrl, value).apply();
    }
}
