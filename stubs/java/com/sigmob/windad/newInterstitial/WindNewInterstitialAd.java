/* Stand-in for the Sigmob ad SDK (com.sigmob.windad), a vendor SDK not rebuilt here: no ad is ever filled. */
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always fails at once with a no-fill error, while the SDK fetches an ad and reports
     * the result later.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onInterstitialAdLoadError(new WindAdError("no fill"), request.placementId);
        }
    }
}
