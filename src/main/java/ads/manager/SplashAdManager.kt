package ads.manager

import android.util.Log
import com.sigmob.windad.Splash.WindSplashAD
import com.sigmob.windad.Splash.WindSplashADListener
import com.sigmob.windad.Splash.WindSplashAdRequest
import com.sigmob.windad.WindAdError

/**
 * Creates a splash ad and reports its end through a caller callback.
 */
class SplashAdManager {

    private var splashAd: WindSplashAD? = null
    private val tag = "WindSplash"

    /**
     * The callback runs when the ad is closed or skipped, and on a load or show failure, so the
     * caller goes on either way.
     */
    fun showSplashAd(callback: () -> Unit) {
        val request = WindSplashAdRequest("YOUR_SPLASH_PLACEMENT_ID", "sample_user", null)
        // Wait time given to the ad fetch, in the unit the request expects.
        request.fetchDelay = 5

        // Auto hide is turned off, so the ad stays up until close or skip fires.
        request.setDisableAutoHideAd(true)

        // Builds the ad with its listener and loads it; a loaded ad is shown at once.
        splashAd = WindSplashAD(request, object : WindSplashADListener {
            override fun onSplashAdLoadSuccess(placementId: String?) {
                Log.d(tag, "onSplashAdLoadSuccess:")
                splashAd?.show(null)
            }

            override fun onSplashAdLoadFail(error: WindAdError?, placementId: String?) {
                Log.e(tag, "onSplashAdLoadFail: $error")
                callback.invoke()
            }

            override fun onSplashAdShow(placementId: String?) {
                Log.d(tag, "onSplashAdShow:")
            }

            override fun onSplashAdShowError(error: WindAdError?, placementId: String?) {
                Log.e(tag, "onSplashAdShowError: $error")
                callback.invoke()
            }

            override fun onSplashAdClick(placementId: String?) {
                Log.d(tag, "onSplashAdClick:")
            }

            override fun onSplashAdClose(placementId: String?) {
                Log.d(tag, "onSplashAdClose:")
                callback.invoke()
            }

            override fun onSplashAdSkip(placementId: String?) {
                Log.d(tag, "onSplashAdSkip:")
                callback.invoke()
            }
        })
        splashAd?.loadAd()
    }
}
