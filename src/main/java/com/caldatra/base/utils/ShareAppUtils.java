package com.caldatra.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.caldatra.base.model.AppEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Saves the last app-store list, and the advertised apps, as JSON in SharedPreferences. */
public class ShareAppUtils {
    private static final String FILE_NAME = "share_app";
    private static final String KEY_APP_LIST = "app_list";
    private static final String KEY_ADVERTISE_LIST = "advertise_list";

    private static final ShareAppUtils instance = new ShareAppUtils();
    private final Gson gson = new Gson();

    private ShareAppUtils() {
    }

    public static ShareAppUtils getInstance() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private List<AppEntity> read(String key) {
        List<AppEntity> list = gson.fromJson(prefs().getString(key, null),
                new TypeToken<ArrayList<AppEntity>>() {
                }.getType());
        return list == null ? new ArrayList<AppEntity>() : list;
    }

    public List<AppEntity> getAppList() {
        return read(KEY_APP_LIST);
    }

    public void setAppList(List<AppEntity> appList) {
        prefs().edit().putString(KEY_APP_LIST, gson.toJson(appList)).apply();
    }

    public List<AppEntity> getAdvertiseList() {
        return read(KEY_ADVERTISE_LIST);
    }
}
