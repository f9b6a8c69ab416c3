/*
 * Both methods forward unchanged to Logger.d, so d and debug behave identically.
 */
package draw;

import app.util.Logger;

/** Log calls of the drawing editor, sent to the app's Logger. */
public class LogUtil {

    public static void d(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
