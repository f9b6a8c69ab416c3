/* Stand-in for the Sigmob ad SDK (com.sigmob.windad), a vendor SDK not rebuilt here: no ad is ever filled. */
package com.sigmob.windad.Splash;

import java.util.Map;

public class WindSplashAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;
    private int fetchDelay;
    private boolean disableAutoHideAd;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public int getFetchDelay() {
        return fetchDelay;
    }

    public void setFetchDelay(int fetchDelay) {
        this.fetchDelay = fetchDelay;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }
}
