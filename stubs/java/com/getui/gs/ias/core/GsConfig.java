/* Stand-in for the Getui GS SDK (com.getui.gs), a vendor SDK not rebuilt here: it only records its settings. */
package com.getui.gs.ias.core;

public class GsConfig {
    private static boolean debugEnable;
    private static String appId;

    public static void setDebugEnable(boolean debugEnable) {
        GsConfig.debugEnable = debugEnable;
    }

    public static void setAppId(String appId) {
        GsConfig.appId = appId;
    }
}
