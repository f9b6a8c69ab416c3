/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            // Reports no fill before load returns, unlike the SDK, which requests an ad first.
            listener.onInterstitialAdLoadFail(new AdError("4001", "no fill"));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
