/*
 * Compile-time switches, both false, plus a getter returning a fixed app id; the constants are
 * inlined into callers.
 */
package config;

/** App switches of the release build: no debug shortcuts, no first-run guide, no report app id. */
public class AppConfig {
    public static final boolean DEBUG = false;
    public static final boolean FIRST_GUIDE = false;

    public static long getAppId() {
        return 0L;
    }
}
