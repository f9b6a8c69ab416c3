/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static String appId;
    private static String appKey;
    private static boolean networkLogDebug;

    public static void init(Context context, String appId, String appKey) {
        // Only stores the ids, unlike the SDK, which sets itself up here.
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** The stand-in has no test-mode device info to report, so the callback is never called. */
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
    }

    public static void start() {
    }
}
