/*
 * Shows a notice screen with an animated scan counter and a remote notice page in a WebView.
 * initParams resets the wave progress to 0 and posts the first message to progressHandler. The
 * handler then reposts itself every 10 ms, raising the progress by 1 each time until it reaches a
 * target derived from the total tool count in SensorUtils. onDestroy clears pending messages and
 * drops the handler.
 */
package com.caldatra.spirit.app

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityOfficalNoticeBinding

@Route(path = "/spirit/OfficeNoticeActivity")
class OfficeNoticeActivity : BaseVBActivity<ActivityOfficalNoticeBinding>(R.layout.activity_offical_notice) {

    @SuppressLint("HandlerLeak") private var progressHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            // The tool total is recomputed on every tick from all eight SensorUtils lists, so the
            // target follows any change to those lists while the counter runs.
            val progress = mBinding.waveProgressView.getProgress()
            // 工具的总数量
            val toolCount = SensorUtils.getInstance().getArrayList1().size + SensorUtils.getInstance().getArrayList2().size + SensorUtils.getInstance().getArrayList3().size +
                    SensorUtils.getInstance().getArrayList4().size + SensorUtils.getInstance().getArrayList5().size + SensorUtils.getInstance().getArrayList6().size + SensorUtils.getInstance().getWikiArrayList().size
                    + SensorUtils.getInstance().getOtherArrayList().size
            // The target is half the tool count as a percentage, using integer division. With 150
            // tools it is 150*100/200 = 75, so the counter climbs from 0 to 75 and then shows the
            // completion text instead of reposting.
            if (progress >= toolCount * 100 / 200) {
                mBinding.tvScanStatus.setText(" 扫描完成！ 当前工具数：${toolCount}  完成" + progress.toInt() + "%")
            } else {
                mBinding.waveProgressView.setProgress(progress + 1f)
                mBinding.waveProgressView.setText("${progress + 1f}%")
                sendEmptyMessageDelayed(0, 10)
            }
        }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        mBinding.waveProgressView.setProgress(0f)
        progressHandler?.sendEmptyMessageDelayed(0, 100)
        mBinding.tvStageOne.setText("第一阶段：集成100个小工具已经完成")
        mBinding.tvStageTwo.setText("第二阶段：集成150个小工具已经完成")
        mBinding.tvStageThree.setText("第三阶段：集成200个小工具")

        val websetting: WebSettings = mBinding.webView.getSettings()
        websetting.textSize = WebSettings.TextSize.NORMAL
        mBinding.webView.setBackgroundColor(0)
        mBinding.webView.loadUrl("https://notice.example/common/offical_notice.json")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removing pending message 0 ends the self-reposting loop, which would otherwise keep
        // running after the activity is destroyed.
        progressHandler?.removeMessages(0)
        progressHandler = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back-key event is routed to onBackPressed and consumed; auto-repeats from
        // a held key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private val TAG = OfficeNoticeActivity::class.java.simpleName
    }
}
