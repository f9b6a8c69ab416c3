/* Stand-in for DoraemonKit (DoKit) debug tools, not rebuilt here: install records the application and shows nothing. */
package com.didichuxing.doraemonkit;

import android.app.Application;

public class DoraemonKit {
    private static Application application;

    public static void install(Application app) {
        application = app;
    }
}
