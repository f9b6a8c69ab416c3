// Stand-in for FMOD's Java glue (org.fmod.FMOD from fmod.jar, not in any registry): its native engine can't load here.
package org.fmod;

import android.content.Context;

public class FMOD {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void close() {
        context = null;
    }

    public static boolean checkInit() {
        return context != null;
    }
}
