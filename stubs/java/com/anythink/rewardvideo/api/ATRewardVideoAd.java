/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            // Reports no fill before load returns, unlike the SDK, which requests an ad first.
            listener.onRewardedVideoAdFailed(new AdError("4001", "no fill"));
        }
    }
}
