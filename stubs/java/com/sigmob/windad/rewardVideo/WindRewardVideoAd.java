/* Stand-in for the Sigmob ad SDK (com.sigmob.windad), a vendor SDK not rebuilt here: no ad is ever filled. */
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always fails at once with a no-fill error, while the SDK fetches a video and
     * reports the result later.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onRewardAdLoadError(new WindAdError("no fill"), request.placementId);
        }
    }
}
