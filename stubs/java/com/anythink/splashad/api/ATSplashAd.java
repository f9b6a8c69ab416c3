/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final int fetchAdTimeout;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void loadAd() {
        if (listener != null) {
            // Reports no fill at once; fetchAdTimeout is ignored, so onAdLoadTimeout is never
            // called.
            listener.onNoAdError(new AdError("4001", "no fill"));
        }
    }
}
