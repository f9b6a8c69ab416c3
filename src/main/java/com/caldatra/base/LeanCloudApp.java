/*
 * Keeps static references to the running application and its context. Both are set in onCreate and
 * are null before it runs; getAppContext and getContext return the same context.
 */
package com.caldatra.base;

import android.app.Application;
import android.content.Context;

/** The base module's Application: holds the running application for code that has no context. */
public class LeanCloudApp extends Application {
    public static LeanCloudApp instance;
    public static Context appContext;

    public static LeanCloudApp instance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
