/* Stand-in for the AnyThink/TopOn (Taku) ad SDK, a vendor SDK not rebuilt here: no ad is ever filled. */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceBiddingAttempt(ATAdInfo adInfo);

    void onAdSourceBiddingFilled(ATAdInfo adInfo);

    void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError);

    void onAdSourceAttempt(ATAdInfo adInfo);

    void onAdSourceLoadFilled(ATAdInfo adInfo);

    void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError);
}
