/*
 * Loads one native ad through a shared ATNative. Calling init creates the loader and attaches a
 * network listener and a source-status listener, both of which ignore their callbacks. It then
 * sets a local extra that sizes the ad to the screen width less a 20dp margin and requests an ad.
 * Each call to init replaces the shared instance.
 */
package com.dorritix.taku

import android.content.Context
import android.content.res.Resources
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener

object TKATNative {

    /**
     * Reading this before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var aTNative: ATNative

    var TAG = "TKATNative"

    /**
     * Uses the given context's metrics, while dp2px uses the system density.
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 20dp gives 20 × 2.75 + 0.5 = 55.5, which
     * truncates to 55.
     */
    fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun init(context: Context,onReward: () -> Unit = {}) {

        aTNative = ATNative(context, "YOUR_NATIVE_PLACEMENT_ID", NativeAdListener())
        aTNative.setAdSourceStatusListener(SourceStatusListener())

        val map: MutableMap<String, Any> = HashMap()
        // On a 1080px-wide screen at density 3, the width is 1080 − 60 = 1020.
        map["ad_key_width"] = getScreenWidth(context) - dp2px(20f)
        map["ad_key_height"] = 0
        aTNative.setLocalExtra(map)
        aTNative.makeAdRequest()
    }

    private class NativeAdListener : ATNativeNetworkListener {
        override fun onNativeAdLoaded() {
        }

        override fun onNativeAdLoadFail(adError: AdError?) {
        }
    }

    private class SourceStatusListener : ATAdSourceStatusListener {
        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {
        }

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {
        }

        override fun onAdSourceAttempt(adInfo: ATAdInfo?) {
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
        }

        override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {
        }

    }

}
