/*
 * Starts the SDK once per process. Builder.build() constructs an AppContext only while the SDK is
 * not yet initialized, and the constructor fills static state that the rest of the app reads. It
 * prepares preferences and AppConfig, validates the API and front-end keys, copies settings into
 * AppConfig, merges the requested features, then syncs server time and registers. The dialog entry
 * points refuse to act until that whole sequence has finished and set ready.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pgyer.pgyersdk.pgyerenum.Features;

import java.util.ArrayList;
import java.util.List;

import app.upload.VersionRequest;

import app.callback.UpdateCallback;
import app.callback.UpdateListener;

import app.file.AppVersion;

import app.listener2.StringCallback;

import app.util.CommonUtils;
import app.util.PrefsCache;
import app.util.PrefsReader;

import app.monitor.SdkRegister;

import app.dialog.DialogManager;

public class AppContext {
    public static Context context;
    public static boolean initialized;
    public static StringCallback stringCallback;
    public static List<String> pendingFeatures = new ArrayList();
    /**
     * Unlike initialized, this is set only at the end of a constructor run whose key checks
     * passed.
     */
    public static boolean ready = false;

    public static class Builder {
        public String frontJsKey;
        public String apiKey;
        public Context context;
        public List<String> features = new ArrayList();

        /**
         * 设置上下文
         *
         * @param context 应用上下文
         * @return AppContext.Builder
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * 构建 AppContext
         *
         * @return AppContext.Builder
         */
        public Builder build() {
            // The guard makes repeated build() calls no-ops, and the start time is recorded just
            // before construction; the builder itself is returned, not the new instance.
            if (!AppContext.isInitialized()) {
                VersionRequest.getInstance().setStartTime(System.currentTimeMillis());
                new AppContext(this);
            }
            return this;
        }
    }

    public AppContext(Builder builder) {
        context = builder.context;
        // Must come before AppConfig.init(), which reads and writes the client ID through
        // PrefsCache.
        PrefsCache.init(context);
        AppConfig.init();
        // Set before the key checks, so a rejected key still marks the SDK initialized; later
        // build() calls then do nothing and ready stays false.
        initialized = true;
        String apiKey;
        // An explicit builder key wins; only a null one falls back to the stored PGYER_API_KEY
        // value.
        if (builder.apiKey == null) {
            apiKey = PrefsReader.getString("PGYER_API_KEY", context);
        } else {
            apiKey = builder.apiKey;
        }
        if (!CommonUtils.getInstance().isValidHash32(apiKey)) {
            Toast.makeText(context, "Apikey error or null，error code 10001", Toast.LENGTH_LONG).show();
            return;
        }
        String frontJsKey;
        if (builder.frontJsKey == null) {
            frontJsKey = PrefsReader.getString("PGYER_FRONTJS_KEY", context);
        } else {
            frontJsKey = builder.frontJsKey;
        }
        if (!CommonUtils.getInstance().isValidHash32(frontJsKey)) {
            Toast.makeText(context, "token error or null，error code 10003", Toast.LENGTH_LONG).show();
            return;
        }
        AppConfig.setApiKey(apiKey);
        AppConfig.setFrontJsKey(frontJsKey);
        AppConfig.setFpsThreshold(PrefsReader.getInt("PGYER_FPS_THRESHOLD", context));
        String channel = PrefsReader.getString("PGYER_CHALNNEL_KEY", context);
        if (!TextUtils.isEmpty(channel)) {
            AppConfig.setChannel(channel);
        }
        // This is the builder's own list, so the merge below adds to it in place, and the contains
        // checks keep each key only once.
        List<String> appendFeatures = builder.features;
        if (PrefsReader.getBoolean("PGYER_FEATURE_CHECK_UNPDATE", context)) {
            String checkFeature = Features.CHECK_UPDATE.getKey();
            if (!appendFeatures.contains(checkFeature)) {
                appendFeatures.add(checkFeature);
            }
        }
        if (pendingFeatures.size() > 0) {
            for (String feature : pendingFeatures) {
                if (!appendFeatures.contains(feature)) {
                    appendFeatures.add(feature);
                }
            }
        }
        // Cleared so that pending features are applied only by this run.
        pendingFeatures.clear();
        if (appendFeatures.size() > 0) {
            AppConfig.enableFeatures(appendFeatures);
        }
        VersionRequest.getInstance().syncServerTime();
        SdkRegister.register();
        // Set last, after registration, so the dialog methods only act on a fully configured SDK.
        ready = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * 展示升级版本
     *
     * @param activity 页面
     */
    public static void showUpdateDialog(Activity activity, UpdateCallback callback) {
        // Before ready, only a warning is issued and no dialog is shown.
        if (!ready) {
            CommonUtils.warnNotInitialized();
        } else {
            DialogManager.getInstance().showUpdateDialog(activity, callback);
        }
    }

    /**
     * 获取 version
     *
     * @return String
     */
    public static String getVersion() {
        return AppVersion.appVersion;
    }

    /**
     * 展示反馈
     *
     * @param activity 页面
     */
    public static void showFeedbackDialog(Activity activity, UpdateListener listener) {
        if (!ready) {
            CommonUtils.warnNotInitialized();
        } else {
            DialogManager.getInstance().showFeedbackDialog(activity, listener);
        }
    }
}
