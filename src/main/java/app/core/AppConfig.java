/*
 * Holds process-wide SDK settings in static fields: keys, channel, identifiers and an on/off table
 * indexed by each Features entry. init() needs PrefsCache ready, since it loads or creates the
 * stored client ID there, and it issues a fresh device token on every call.
 */
package app.core;

import android.text.TextUtils;

import com.pgyer.pgyersdk.pgyerenum.Features;

import java.util.List;

import app.callback.CrashHandler;

import app.util.CommonUtils;
import app.util.PrefsCache;
import app.util.Logger;

public class AppConfig {
    public static String apiKey;
    public static String channel;
    public static String clientId;
    public static String deviceToken;
    public static long lastCheckTime;
    public static int fpsThreshold;
    /**
     * One slot per Features value; 1 means enabled, and 0 (the array default) means off.
     */
    public static int[] featureFlags;
    public static String frontJsKey;
    public static CrashHandler anrDelayPolicy;
    /**
     * 300000 ms is five minutes.
     */
    public static long intervalMs = 300000L;

    static {
        featureFlags = new int[Features.ALL.size()];
        apiKey = "";
        frontJsKey = "";
        channel = "";
        fpsThreshold = 10;
        anrDelayPolicy = null;
    }

    public static CrashHandler getAnrDelayPolicy() {
        return anrDelayPolicy;
    }

    public static void setFpsThreshold(int fpsThreshold) {
        AppConfig.fpsThreshold = fpsThreshold;
    }

    public static void setLastCheckTime(long lastCheckTime) {
        AppConfig.lastCheckTime = lastCheckTime;
    }

    public static void setApiKey(String apiKey) {
        AppConfig.apiKey = apiKey;
    }

    public static void enableFeatures(List<String> features) {
        for (String item : features) {
            // Each key is mapped to its Features entry and that slot is set; a duplicate just sets
            // the same slot again, and no flag is ever cleared here.
            featureFlags[Features.fromKey(item).getIndex()] = 1;
        }
    }

    public static void setFrontJsKey(String frontJsKey) {
        AppConfig.frontJsKey = frontJsKey;
    }

    public static long getLastCheckTime() {
        return lastCheckTime;
    }

    public static void setChannel(String channel) {
        AppConfig.channel = channel;
    }

    public static boolean isFeatureEnabled(Features feature) {
        return featureFlags[feature.getIndex()] == 1;
    }

    public static void init() {
        clientId = PrefsCache.getValue("key_name_clientID_new");
        // A client ID is generated and saved only when none is stored, so it stays the same across
        // launches.
        if (TextUtils.isEmpty(clientId)) {
            clientId = CommonUtils.generateIdFromContext(AppContext.context);
            PrefsCache.putValue("key_name_clientID_new", clientId);
        }
        Logger.errorDefault("clientID----000----->>>>" + clientId);
        deviceToken = CommonUtils.createRequestId();
        // These two features are switched on whatever the caller enabled.
        featureFlags[Features.APP_LAUNCH_TIME.getIndex()] = 1;
        featureFlags[Features.APP_PAGE_CATON.getIndex()] = 1;
    }
}
