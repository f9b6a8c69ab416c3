package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.caldatra.base.model.SensorEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Saves the user's own web sites (the custom navigation) as JSON in SharedPreferences. */
public class ShareWebUtils {
    private static final String FILE_NAME = "share_web_tools";
    private static final String KEY_WEB_TOOLS = "web_tools";

    private static final ShareWebUtils instance = new ShareWebUtils();
    private final Gson gson = new Gson();

    private ShareWebUtils() {
    }

    public static ShareWebUtils getInstance() {
        return instance;
    }

    private static SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public List<SensorEntity> getWebTools() {
        List<SensorEntity> list = gson.fromJson(getPreferences().getString(KEY_WEB_TOOLS, null),
                new TypeToken<ArrayList<SensorEntity>>() {
                }.getType());
        return list == null ? new ArrayList<SensorEntity>() : list;
    }

    public void setWebTools(List<SensorEntity> webTools) {
        getPreferences().edit().putString(KEY_WEB_TOOLS, gson.toJson(webTools)).apply();
    }
}
