/*
 * Settings screen: initView sets the match button's label to the stored channel URL, or to a fixed
 * label when none is stored, and sets that label again half a second later. It also makes the
 * banner open the channel URL in a browser and sends clicks from every settings row to onClick.
 * onClick maps each tapped view id to a private method that navigates through ARouter to one fixed
 * route path. Every binding access uses !!, so these methods may run only while the view binding
 * is set.
 */
package com.caldatra.sensor.fragment

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareAppUtils
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.base.utils.SharePreBannerUtils
import com.caldatra.databinding.FragmentSettingFragmentBinding
import com.caldatra.sensor.R
import startup.StartupHelper

class SettingFragment() : BaseVBFragment<FragmentSettingFragmentBinding>(
    R.layout.fragment_setting_fragment
), View.OnClickListener {
    private val TAG: String = SettingFragment::class.java.simpleName

    override fun onResume() {
        super.onResume()
        ShareAppUtils.getInstance().getAdvertiseList().size
        if (binding!!.banner != null) {
            SharePreBannerUtils.getShareInt(
                this.context,
                SharePreBannerUtils.Key.bannerIndex
            )
        }
    }

    override fun initView() {
        val pageUrl = SharePojieUtils.getInstance().getChannelUrl()
        // Each branch posts the same text again after 500 ms, using a Handler on the current
        // thread's looper, so the label is set twice.
        if (pageUrl.isNotEmpty()) {
            binding!!.matchButton.text = pageUrl
            Handler().postDelayed(Runnable {
                binding!!.matchButton.text = pageUrl
            }, 500)
        } else {
            binding!!.matchButton.text = "TaiChiTools"
            Handler().postDelayed(Runnable {
                binding!!.matchButton.text = "TaiChiTools"
            }, 500)
        }
        // The URL is read again at click time instead of reusing the one from initView, so a
        // channel URL saved later is picked up; an empty value makes the tap do nothing.
        binding!!.banner.setOnClickListener(View.OnClickListener { v: View? ->
            val channelUrl: String = SharePojieUtils.getInstance().getChannelUrl()
            if (!channelUrl.isEmpty()) {
                // Any exception while building or starting the intent is swallowed, so the tap
                // just has no effect. One example is no installed app being able to handle a VIEW
                // of the URL.
                try {
                    val intent = Intent()
                    intent.setAction("android.intent.action.VIEW")
                    var data = SharePojieUtils.getInstance().getChannelUrl()
                    // Any link on the distribution site opens the fixed download page
                    if (data.contains("www.pgyer.com", true)) {
                        data = "https://www.pgyer.com/sensors"
                    }
                    if (!data.startsWith("https://")) {
                        data = "https://$data"
                    }
                    intent.setData(Uri.parse(data))
                    startActivity(intent)
                } catch (ignored: Exception) {
                }
            }
        })
        // All ten rows share this fragment as their listener, and onClick decides what to do from
        // the clicked view's id.
        binding!!.linearLayout6.setOnClickListener(this)
        binding!!.linearLayout8.setOnClickListener(this)
        binding!!.linearLayout9.setOnClickListener(this)
        binding!!.linearLayout10.setOnClickListener(this)
        binding!!.linearLayout11.setOnClickListener(this)
        binding!!.linearLayout12.setOnClickListener(this)
        binding!!.linearLayout13.setOnClickListener(this)
        binding!!.linearLayout14.setOnClickListener(this)
        binding!!.linearLayout15.setOnClickListener(this)
        binding!!.linearLayout7.setOnClickListener(this)
        StartupHelper.setup(context)
        SensorUtils.getInstance().getBitmapHash().size
    }

    override fun onClick(v: View?) {
        // A null view, or an id that matches no branch, falls through and does nothing.
        when (v?.id) {
            R.id.show_image1 -> openThemeSetting()
            R.id.show_image2 -> openAboutUs()
            R.id.show_image3 -> openPermissionList()
            R.id.show_image4 -> openAppStore()
            R.id.show_image5 -> openUpdateLog()
            R.id.show_image6 -> openOfficeNotice()
            R.id.show_image7 -> openHelpBook()
            R.id.show_image8 -> openIntroduceInfo()
            R.id.show_image9 -> openAppStoreSecond()
        }
    }

    override fun initData() {}
    override fun initListeners() {}
    /**
     * Each open method builds an ARouter postcard for a fixed path and navigates without extras.
     * The path must match a route the app has registered with ARouter.
     */
    private fun openAboutUs() {
        ARouter.getInstance()
            .build("/moduleApp/AboutUsActivity")
            .navigation()
    }

    private fun openAppStore() {
        ARouter.getInstance()
            .build("/spirit/AppStoreActivity")
            .navigation()
    }

    /**
     * Builds the same route as openAppStore, so show_image4 and show_image9 open the same screen.
     */
    private fun openAppStoreSecond() {
        ARouter.getInstance()
            .build("/spirit/AppStoreActivity")
            .navigation()
    }

    private fun openHelpBook() {
        ARouter.getInstance()
            .build("/spirit/HelpBookActivity")
            .navigation()
    }

    private fun openPermissionList() {
        ARouter.getInstance()
            .build("/spirit/PermissionListActivity")
            .navigation()
    }

    private fun openOfficeNotice() {
        ARouter.getInstance()
            .build("/spirit/OfficeNoticeActivity")
            .navigation()
    }

    private fun openIntroduceInfo() {
        ARouter.getInstance()
            .build("/spirit/IntroduceInfoActivity")
            .navigation()
    }

    private fun openThemeSetting() {
        ARouter.getInstance()
            .build("/spirit/ThemeSettingActivity")
            .navigation()
    }

    private fun openUpdateLog() {
        ARouter.getInstance()
            .build("/spirit/UpdateLogActivity")
            .navigation()
    }

    companion object
}
