package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.caldatra.base.model.SensorEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Saves the user's "my tools" list as JSON in SharedPreferences. */
public class ShareMyToolUtils {
    private static final String FILE_NAME = "share_my_tools";
    private static final String KEY_MY_TOOLS = "my_tools";

    public static final ShareMyToolUtils instance = new ShareMyToolUtils();
    private final Gson gson = new Gson();

    private ShareMyToolUtils() {
    }

    public static ShareMyToolUtils getInstance() {
        return instance;
    }

    private static SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public List<SensorEntity> getMyTools() {
        List<SensorEntity> list = gson.fromJson(getPreferences().getString(KEY_MY_TOOLS, null),
                new TypeToken<ArrayList<SensorEntity>>() {
                }.getType());
        return list == null ? new ArrayList<SensorEntity>() : list;
    }

    public void setMyTools(List<SensorEntity> myTools) {
        getPreferences().edit().putString(KEY_MY_TOOLS, gson.toJson(myTools)).apply();
    }

    public static void clearTools() {
        getPreferences().edit().remove(KEY_MY_TOOLS).apply();
    }
}
