/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        if (listener != null) {
            // Reports no fill before this returns, and never calls the source-status listener,
            // unlike the SDK, which requests an ad first.
            listener.onNativeAdLoadFail(new AdError("4001", "no fill"));
        }
    }
}
