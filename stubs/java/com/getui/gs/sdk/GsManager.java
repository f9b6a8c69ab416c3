/* Stand-in for the Getui GS SDK (com.getui.gs), a vendor SDK not rebuilt here: init records the context and sends nothing. */
package com.getui.gs.sdk;

import android.content.Context;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();
    private Context context;

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
