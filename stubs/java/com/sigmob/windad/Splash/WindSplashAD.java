/* Stand-in for the Sigmob ad SDK (com.sigmob.windad), a vendor SDK not rebuilt here: no ad is ever filled. */
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onSplashAdLoadFail(new WindAdError("no fill"), request.placementId);
    }

    public void show(ViewGroup container) {
        listener.onSplashAdShowError(new WindAdError("no ad loaded"), request.placementId);
    }
}
