/*
 * OooO0Oo is a single static call that asks GlobalCrashObservable's shared instance to autoSend.
 */
package com.pgyer.pgyersdk.OOu30078;

import crash.GlobalCrashObservable;

/** Start-up hook of the SDK: sends the crash reports cached on disk and installs the crash handler. */
public class u3007Ooo {
    public static void OooO0Oo() {
        GlobalCrashObservable.getInstance().autoSend();
    }
}
