package com.caldatra.sensor

import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.activity.DownloadWebViewActivity
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.databinding.ActivityAboutUsLayoutBinding
import util.AppUtils

@Route(path = "/moduleApp/AboutUsActivity")
class AboutUsActivity : BaseVBActivity<ActivityAboutUsLayoutBinding>(R.layout.activity_about_us_layout) {
    /**
     * Each animator is kept in a field so the running rotation stays reachable after initParams
     * returns.
     */
    private var ringAnimator: ObjectAnimator? = null
    private var innerRingAnimator: ObjectAnimator? = null
    private var logoAnimator: ObjectAnimator? = null
    private val tag = AboutUsActivity::class.java.simpleName
    private val names: MutableList<String> = ArrayList()
    var dialog: CommonDialog? = null

    override fun initParams() {
        initBackButton()
        setTransparentStatusBar()
        // The decoded bitmap is handed straight to missView, which owns what it then draws.
        val bitmap = BitmapFactory.decodeResource(this.resources, R.drawable.night)
        binding.missView.setBitmap(bitmap)
        binding.commonTitle.titleTv.visibility = View.VISIBLE
        binding.commonTitle.titleTv.setText(R.string.about_us)
        binding.commonTitle.titleTv.setTextColor(resources.getColor(R.color.white))
        //让图片旋转
        ringAnimator = ObjectAnimator.ofFloat(binding.leftIv, "rotation", 0f, 360f)
        ringAnimator?.apply {
            // 100000 ms is one full turn every 100 seconds, or 3.6 degrees per second; with a
            // linear interpolator the jump from 360 back to 0 lands on the same angle, so the
            // repeat shows no seam.
            duration = 100000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        innerRingAnimator = ObjectAnimator.ofFloat(binding.rightIv, "rotation", 0f, 360f)
        innerRingAnimator?.apply {
            duration = 100000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        logoAnimator = ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 360f)
        logoAnimator?.apply {
            // At 20000 ms per turn the logo spins five times faster than the two rings.
            duration = 20000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
        // Joins the app name and the version name with one space between them.
        binding.versionTv.text = getString(R.string.app_name) + " " + AppUtils.getVersionName(this)
        binding.copyrightTv.text = getString(R.string.copyright)
        binding.officalBtn.setOnClickListener {
            DownloadWebViewActivity.start(this,getString(R.string.get_offical_version),"https://www.pgyer.com/sensors")
        }
        binding.feedbackBtn.setOnClickListener {
            openFeedBackActivity(it)
        }
        binding.differentBtn.setOnClickListener {
            openDifferentActivity(it)
        }
        // Fades newYearIv toward full opacity over 10 seconds; passing null clears any listener
        // left on the view's animator from earlier use.
        binding.newYearIv.animate().alpha(1F).setDuration(10000).setListener(null)
        binding.userAgreeTv.setOnClickListener {
            openUserAgreement(it)
        }
        binding.privateAgreeTv.setOnClickListener {
            openPrivacyAgreement(it)
        }
    }

    companion object {

        /**
         * The View parameter lets these match a click-handler signature; only the route and the
         * title extra decide which page opens.
         */
        fun openUserAgreement(view: View?) {
            ARouter.getInstance().build("/spirit/AgreementActivity")
                .withString("title", "用户协议")
                .navigation()
        }

        fun openPrivacyAgreement(view: View?) {
            ARouter.getInstance().build("/spirit/AgreementActivity")
                .withString("title", "隐私协议")
                .navigation()
        }

        fun openDifferentActivity(view: View?) {
            ARouter.getInstance().build("/spirit/DifferentActivity")
                .navigation()
        }

        fun openFeedBackActivity(view: View?) {
            ARouter.getInstance().build("/spirit/FeedBackActivity")
                .navigation()
        }
    }

    override fun onDestroy() {
        // The safe call yields null when no dialog was assigned, so the comparison with true skips
        // dismissal in that case.
        if(dialog?.isShowing == true){
            dialog?.dismiss()
        }
        super.onDestroy()
    }
}
