/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoadTimeout();

    void onAdLoaded(boolean isTimeout);

    void onNoAdError(AdError adError);

    void onAdClick(ATAdInfo adInfo);

    void onAdShow(ATAdInfo adInfo);

    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo splashAdExtraInfo);
}
