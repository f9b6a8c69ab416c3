/*
 * Loads rewarded video ads through a shared ATRewardVideoAd. Calling init creates the ad, attaches
 * a listener that forwards reward events to the caller's callback, and starts the first load.
 * Every play start triggers another load, so an ad is fetched while the current one plays.
 */
package com.dorritix.taku

import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener

object TKATRewardVideoAd {

    /**
     * Reading this before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var aTRewardVideoAd: ATRewardVideoAd

    var TAG = "TKATRewardVideoAd"

    fun init(context: Context, onReward: () -> Unit = {}) {
        // Reinitialising replaces both the ad and its listener. The preload in
        // onRewardedVideoAdPlayStart reads this property, so it goes to the newest instance.
        aTRewardVideoAd = ATRewardVideoAd(context, "YOUR_REWARD_VIDEO_PLACEMENT_ID")
        aTRewardVideoAd.setAdListener(RewardVideoListener(onReward))
        aTRewardVideoAd.load()
    }

    /**
     * Only onReward does anything. Every other callback is a no-op.
     */
    private class RewardVideoListener(private val onReward: () -> Unit) : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
        }

        override fun onRewardedVideoAdFailed(adError: AdError?) {
        }

        override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
            // Preload the next ad while this one is playing
            aTRewardVideoAd.load()
        }

        override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
        }

        override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
        }

        /**
         * With the default init argument, this reward does nothing.
         */
        override fun onReward(atAdInfo: ATAdInfo?) {
            onReward.invoke()
        }

    }

}
