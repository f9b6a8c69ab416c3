/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.sdk;

import android.content.Context;

/** X5 start-up: there is no X5 core here, so init reports at once that the system WebView is used, and there is no core download to allow. */
public class QbSdk {

    public static void initX5Environment(Context context, PreInitCallback callback) {
        // In this stub both callbacks run at once on the caller's thread, while the SDK calls them
        // later, once loading has finished.
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    public static void setDownloadWithoutWifi(boolean allow) {
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
