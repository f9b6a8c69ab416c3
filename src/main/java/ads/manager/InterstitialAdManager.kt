/*
 * Sets up an interstitial ad and keeps one loaded. loadInterstitialAd builds a request, stores a
 * new ad in the field, attaches a listener and starts a load. Every callback only logs under the
 * shared tag, except the close callback, which loads again so a fresh ad is fetched after each
 * close.
 */
package ads.manager

import android.util.Log
import com.sigmob.windad.WindAdError
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest

class InterstitialAdManager {
    /**
     * The listener reads this field when a callback fires rather than capturing the ad at setup.
     * If loadInterstitialAd runs again, a close on the older ad reloads whichever ad the field
     * then holds.
     */
    private var interstitialAd: WindNewInterstitialAd? = null
    private val tag = "WindNewInterstitialAd"

    fun loadInterstitialAd() {
        val request = WindNewInterstitialAdRequest("YOUR_INTERSTITIAL_PLACEMENT_ID","sample_user",null)
        interstitialAd = WindNewInterstitialAd(request)

        interstitialAd?.setWindNewInterstitialAdListener(object : WindNewInterstitialAdListener {
            override fun onInterstitialAdLoadSuccess(placementId: String?) {
                Log.d(tag, "onInterstitialAdLoadSuccess:")
            }

            override fun onInterstitialAdPreLoadSuccess(placementId: String?) {
                Log.d(tag, "onInterstitialAdPreLoadSuccess:")
            }

            override fun onInterstitialAdPreLoadFail(placementId: String?) {
                Log.e(tag, "onInterstitialAdPreLoadFail:")
            }

            override fun onInterstitialAdLoadError(error: WindAdError?, placementId: String?) {
                Log.e(tag, "onInterstitialAdLoadError: $error")
            }

            override fun onInterstitialAdShow(placementId: String?) {
                Log.d(tag, "onInterstitialAdShow:")
            }

            override fun onInterstitialAdShowError(error: WindAdError?, placementId: String?) {
                Log.e(tag, "onInterstitialAdShowError: $error")
            }

            override fun onInterstitialAdClicked(placementId: String?) {
                Log.d(tag, "onInterstitialAdClicked:")
            }

            /**
             * 详情页关闭回调 （用于激励和插屏）
             */
            override fun onInterstitialAdClosed(placementId: String?) {
                Log.d(tag, "onInterstitialAdClosed:")
                interstitialAd?.loadAd()
            }
        })
        // The listener is attached before this first load, so the load's outcome reaches it; a
        // load error is only logged and not retried.
        interstitialAd?.loadAd()

    }
}
