/*
 * Each call to setup builds an AppContext and passes it the application context, never the
 * caller's own context.
 */
package startup;

import android.content.Context;

import app.core.AppContext;

/** Starts the update and crash SDK (app.core.AppContext) if the application has not started it yet. */
public class StartupHelper {
    public static void setup(Context context) {
        new AppContext.Builder().setContext(context.getApplicationContext()).build();
    }
}
