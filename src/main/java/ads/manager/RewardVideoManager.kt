/*
 * Loads a rewarded video ad and keeps one ready. loadRewardAd creates the request and the ad,
 * attaches a listener and starts loading. The load, preload, play, click, reward and failure
 * callbacks only log under the shared tag. The close callback is the only one that acts: it loads
 * the next ad into the same object once the current one has been watched.
 */
package ads.manager

import android.util.Log
import com.sigmob.windad.WindAdError
import com.sigmob.windad.rewardVideo.WindRewardAdRequest
import com.sigmob.windad.rewardVideo.WindRewardInfo
import com.sigmob.windad.rewardVideo.WindRewardVideoAd
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener

class RewardVideoManager {

    /**
     * Reassigned on every loadRewardAd call. The close callback reads this field at that moment,
     * so a reload targets the latest ad, not necessarily the one that fired.
     */
    private var rewardVideoAd: WindRewardVideoAd? = null

    private val tag = "RewardVideoAd"

    fun loadRewardAd() {
        val request = WindRewardAdRequest("YOUR_REWARD_PLACEMENT_ID", "sample_user", null)
        rewardVideoAd = WindRewardVideoAd(request)

        rewardVideoAd?.setWindRewardVideoAdListener(object : WindRewardVideoAdListener {
            override fun onRewardAdLoadSuccess(placementId: String?) {
                Log.d(tag, "onRewardAdLoadSuccess:")
            }

            /**
             * 广告详情页关闭回调 （用于激励和插屏）
             */
            override fun onRewardAdClosed(placementId: String?) {
                Log.d(tag, "onRewardAdClosed:")
                rewardVideoAd?.loadAd()
            }

            override fun onRewardAdPreLoadSuccess(placementId: String?) {
                Log.d(tag, "onRewardAdPreLoadSuccess:")
            }

            override fun onRewardAdPlayStart(placementId: String?) {
                Log.d(tag, "onRewardAdPlayStart:")
            }

            override fun onRewardAdPlayEnd(placementId: String?) {
                Log.d(tag, "onRewardAdPlayEnd:")
            }

            override fun onRewardAdPlayError(error: WindAdError?, placementId: String?) {
                Log.e(tag, "onRewardAdPlayError: $error")
            }

            /**
             * 请求广告，加载失败的回调
             *
             * @param error           错误信息
             */
            override fun onRewardAdLoadError(error: WindAdError?, placementId: String?) {
                Log.e(tag, "onRewardAdLoadError: $error")
            }

            /**
             * 请求广告，点击广告的回调
             *
             * @param placementId         广告序列号
             */
            override fun onRewardAdClicked(placementId: String?) {
                Log.d(tag, "onRewardAdClicked:")
            }

            /**
             * 激励视频广告奖励回调
             *
             * @param rewardInfo          奖励详情
             * @param placementId           广告序列号
             */
            override fun onRewardAdRewarded(rewardInfo: WindRewardInfo?, placementId: String?) {
                // The reward details are only logged; no reward is handed to the user here.
                Log.d(tag, "onRewardAdRewarded:")
            }

            override fun onRewardAdPreLoadFail(placementId: String?) {
                Log.e(tag, "onRewardAdPreLoadFail:")
            }
        })

        // Started after the listener is set, so the result is reported to it. Load and preload
        // failures are only logged, and only a close triggers a new load.
        rewardVideoAd?.loadAd()

    }
}
