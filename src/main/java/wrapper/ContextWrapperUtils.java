/*
 * Copies the given context's configuration, replaces only its locale with the application's, and
 * returns a new context built from that copy. The original context is left untouched.
 */
package wrapper;

import android.content.Context;
import android.content.res.Configuration;

/** Gives an activity's base context the locale that the application context was set to. */
@SuppressWarnings("deprecation")
public class ContextWrapperUtils {

    public static Context wrap(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(context.getApplicationContext().getResources().getConfiguration().locale);
        return context.createConfigurationContext(configuration);
    }
}
