/*
 * Stand-in for ARouter's arouter-api, whose route discovery scans an APK's dex files or needs its
 * Gradle plug-in, neither of which exists here. It finds a path's route in the generated group
 * class com.alibaba.android.arouter.routes.ARouter$$Group$$<group> and starts its activity.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static Context appContext;

    public static void init(Application application) {
        appContext = application;
    }

    /**
     * Does nothing, unlike the library, where it turns on logging.
     */
    public static void openLog() {
    }

    public static void openDebug() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** No class here has @Autowired fields, so there is nothing to inject. */
    public void inject(Object thiz) {
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    static synchronized RouteMeta find(String path) {
        if (!routes.containsKey(path)) {
            String group = path.substring(1, path.indexOf('/', 1));
            try {
                ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group)
                        .getDeclaredConstructor().newInstance()).loadInto(routes);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return routes.get(path);
    }

    public static final class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Postcard withInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Object navigation() {
            return navigation(null);
        }

        /** Starts the route's activity; returns null when no route has this path. */
        public Object navigation(Context context) {
            RouteMeta meta = find(path);
            if (meta == null) {
                return null;
            }
            Context from = context == null ? appContext : context;
            // Every route is started as an activity, unlike the library, which also hands back
            // fragments and providers for routes of those types.
            Intent intent = new Intent(from, meta.getDestination()).putExtras(extras);
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            // Returns the RouteMeta, unlike the library, which returns null once it has started an
            // activity.
            return meta;
        }
    }
}
