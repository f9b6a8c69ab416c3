/*
 * A mutable static flag, false by default, which the getter returns unchanged and any code may
 * change.
 */
package com.pgyer.pgyersdk.crashreport;

/** Crash behaviour switch: whether the app is relaunched after a crash. */
public class CrashConfig {
    public static boolean restartOnCrash = false;

    public static boolean isRestartOnCrash() {
        return restartOnCrash;
    }
}
