/* Stand-in for Tencent Bugly crash report, not rebuilt here: it records its settings and reports no crash. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static boolean debug;

    /**
     * This stub only stores the settings, while Bugly starts capturing crashes here.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
    }
}
