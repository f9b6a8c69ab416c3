/*
 * Keeps one process-wide locale, captured from a context's configuration, and produces contexts
 * whose configuration uses that locale.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Records the device language at start-up and gives the application a context in that language. */
@SuppressWarnings("deprecation")
public class LocalManageUtils {
    /**
     * Until setSystemCurrentLanguage runs, the JVM default locale is used.
     */
    private static Locale systemLocale = Locale.getDefault();

    public static void setSystemCurrentLanguage(Context context) {
        // This reads whatever locale the given context reports, so it needs a context that has not
        // already been re-localised by setLocale.
        systemLocale = context.getResources().getConfiguration().locale;
    }

    public static Context setLocale(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(systemLocale);
        // The passed context is left unchanged; only the returned one carries the locale.
        return context.createConfigurationContext(configuration);
    }
}
