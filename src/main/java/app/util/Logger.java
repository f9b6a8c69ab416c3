/*
 * Wraps android.util.Log behind a global enabled switch that every method checks. The conditional
 * variants take an extra flag as well. debug and debugIf print nothing because debugIf has an
 * empty body, while d and log do reach Log.d.
 */
package app.util;

import android.util.Log;

public class Logger {
    public static boolean enabled;

    public static void debugIf(boolean cond, String tag, String content) {
    }

    public static void warnIf(boolean cond, String tag, String content) {
        if (cond && enabled) {
            Log.w(tag, content);
        }
    }

    public static void warn(String tag, String content) {
        if (enabled) {
            warnIf(true, tag, content);
        }
    }

    public static void info(String tag, String content) {
        if (enabled) {
            infoIf(true, tag, content);
        }
    }

    public static void infoIf(boolean cond, String tag, String content) {
        if (cond && enabled) {
            String msg = content;
            long strLength = content.length();
            String info = "";
            // This test amounts to a length above 3000. Such text is logged in pieces: each pass
            // logs the first 3000 characters and strips them with replace, and the rest, at most
            // 3000 characters, is logged last.
            if (strLength >= 3000 && strLength != 3000) {
                while (msg.length() > 3000) {
                    info = msg.substring(0, 3000);
                    msg = msg.replace(info, "");
                    Log.i(tag, info);
                }
            }
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String content) {
        if (enabled) {
            errorIf(true, tag, content);
        }
    }

    public static void errorIf(boolean cond, String tag, String content) {
        if (cond && enabled) {
            Log.e(tag, content);
        }
    }

    public static void debug(String tag, String content) {
        if (enabled) {
            debugIf(true, tag, content);
        }
    }

    public static void errorDefault(String content) {
        if (enabled) {
            errorIf(true, "PGYER-->", content);
        }
    }

    public static void d(String tag, String content) {
        if (enabled) {
            Log.d(tag, content);
        }
    }

    public static void log(String tag, String content) {
        d(tag, content);
    }
}
