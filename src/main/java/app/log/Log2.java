/*
 * getLogLevel answers -1 for any key, and the void hooks accept any arguments, including null, and
 * return at once.
 */
package app.log;

/**
 * Logging hooks; all of them are no-ops.
 */
public final class Log2 {

    public static int getLogLevel(String key) {
        return -1;
    }

    public static void logDebug(String msg) {
    }

    public static void logPair(String key, Object first, Object second) {
    }

    public static void logTriple(String key, Object first, Object middle, Object last) {
    }

    public static void logCount(String key, int count) {
    }

    public static void reset() {
    }
}
