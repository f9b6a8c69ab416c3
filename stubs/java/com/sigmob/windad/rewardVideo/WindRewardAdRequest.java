/* Stand-in for the Sigmob ad SDK (com.sigmob.windad), a vendor SDK not rebuilt here: no ad is ever filled. */
package com.sigmob.windad.rewardVideo;

import java.util.Map;

public class WindRewardAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }
}
