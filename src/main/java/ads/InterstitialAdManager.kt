/*
 * Wraps one shared interstitial ad object: load builds it for a placement, attaches the listener
 * and requests an ad, and show displays it when ready or else requests another. Each time an ad
 * appears, the listener starts loading the next one, so later show calls can find one prepared.
 */
package ads

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

object InterstitialAdManager {
    /**
     * Set only by load; because it is lateinit, calling show before load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aTInterstitial: ATInterstitial
    var tag: String = "TKATInterstitial"

    private class InterstitialAdListener : ATInterstitialListener {
        override fun onInterstitialAdLoaded() {
            tag
        }

        override fun onInterstitialAdLoadFail(e: AdError?) {
            tag

            "taku onInterstitialAdLoadFail: $e"
        }

        override fun onInterstitialAdClicked(entity: ATAdInfo?) {
            tag
        }

        override fun onInterstitialAdShow(entity: ATAdInfo?) {
            tag
            // Starts loading the next ad as soon as this one appears, so the following show call
            // can find isAdReady true.
            aTInterstitial.load()
        }


        override fun onInterstitialAdClose(entity: ATAdInfo?) {
            tag
        }

        override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {
            tag
        }

        override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {
            tag
        }

        override fun onInterstitialAdVideoError(error: AdError?) {
            tag

            "taku onInterstitialAdVideoError: $error"
        }
    }

    fun load(context: Context) {
        aTInterstitial = ATInterstitial(context, "YOUR_INTERSTITIAL_PLACEMENT_ID")
        aTInterstitial.setAdListener(InterstitialAdListener())
        aTInterstitial.load()
    }

    fun show(activity: Activity) {
        if (aTInterstitial.isAdReady) {
            aTInterstitial.show(activity)
        } else {
            // With no ad ready, nothing appears for this call; a load is requested so that a later
            // call may succeed.
            aTInterstitial.load()
        }
    }
}
