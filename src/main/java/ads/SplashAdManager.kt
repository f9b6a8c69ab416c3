/*
 * Loads a splash ad for an activity and hands the SDK a listener that keeps that activity, so the
 * listener can remove the splash view when the ad is dismissed. The load call passes 5000 as the
 * last constructor argument.
 */
package ads

import android.app.Activity
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

object SplashAdManager {

    var tag: String = "TKATSplashAd"
    /**
     * Lateinit and replaced on every load call, so only the latest instance is kept.
     */
    lateinit var aTSplashAd: ATSplashAd

    fun load(activity: Activity) {
        "taku init: ${activity.javaClass.name}"
        aTSplashAd = ATSplashAd(
            activity,
            "YOUR_SPLASH_PLACEMENT_ID",
            SplashAdListener(activity),
            5000,
        )
        aTSplashAd.loadAd()
    }

    /**
     * Holds the activity passed to load, so that on dismiss it can search that activity's content
     * frame.
     */
    private class SplashAdListener(
        private val activity: Activity
    ) : ATSplashAdListener {

        // 广告加载超时
        override fun onAdLoadTimeout() {
            tag
        }

        // 广告加载成功回调
        override fun onAdLoaded(isTimeout: Boolean) {
            tag

            "taku onAdLoaded: $isTimeout"
        }

        // 广告加载失败回调
        override fun onNoAdError(error: AdError?) {
            tag

            "taku onNoAdError: $error"
        }


        // 广告点击回调
        override fun onAdClick(entity: ATAdInfo?) {
            tag
        }

        // 广告展示回调
        override fun onAdShow(entity: ATAdInfo?) {
            tag
        }

        // 广告展示消失回调
        override fun onAdDismiss(entity: ATAdInfo?, splashAdExtra: ATSplashAdExtraInfo?) {
            tag
            "taku onAdDismiss: ${activity.javaClass.name}"

            val viewById = activity.findViewById<FrameLayout>(android.R.id.content)
            // findViewWithTag searches the whole content tree, but removeView only detaches a
            // direct child of the content frame. The view tagged splview must therefore sit
            // directly in android.R.id.content to be removed.
            viewById.removeView(viewById.findViewWithTag("splview"))
        }
    }
}
