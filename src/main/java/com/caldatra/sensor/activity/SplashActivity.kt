/*
 * Shows a splash screen that plays a fade-in scale animation on the splash image and a one-second
 * rotation on the center background, then decides where to go when the image animation ends.
 * initParams starts the animations, fetches a token, attaches the end listener, fills empty
 * channel fields from manifest placeholders and reads the per-version first-run flag. On animation
 * end, a bad token leads to SystemUtils.checkAppProcess and finish; otherwise goToMain saves the
 * status bar height, clears the first-run flag when the guide is enabled and opens MainActivity
 * carrying the token. Debug builds call goToMain directly from initParams.
 */
package com.caldatra.sensor.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ManifestUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.base.utils.SharePreUtils
import com.caldatra.base.utils.SystemUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.ActivitySplashBinding
import com.caldatra.sensor.MainActivity
import com.caldatra.sensor.R
import com.caldatra.sensor.utils.ToolUtils
import config.AppConfig
import config.AppInfo

class SplashActivity : BaseVBActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    private var preferences: SharedPreferences? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var animation: Animation? = null
    private var token: String? = null
    private var isFirstRun: Boolean = true
    private var versionKey: String = ""
    override fun initParams() {
        // startAnimations must run first because it creates animation; setupAnimationListener uses
        // a safe call, so with no animation object no listener would attach and nothing would ever
        // leave this screen.
        startAnimations()
        setupAnimationListener()
        if (SensorUtils.getInstance().arrayList1.isEmpty()) {
            ToolUtils.setList()
        }
        // A stored channel wins; the manifest placeholder is read only when the stored value is
        // empty.
        val s1 = SharePojieUtils.getInstance().channel
        if (s1.isEmpty()) {
            SharePojieUtils.getInstance()
                .setChannel(ManifestUtils.getApplicationPlaceholders(this, SharePojieUtils.channel))
        }
        val s2 = SharePojieUtils.getInstance().channelUrl
        if (s2.isEmpty()) {
            SharePojieUtils.getInstance()
                .channelUrl = ManifestUtils.getApplicationPlaceholders(this, SharePojieUtils.channelUrl)
        }
        if (SharePojieUtils.getInstance().channel.isNotEmpty()) {
            binding.channelTv.text = SharePojieUtils.getInstance().channel
        }
        // Must run before any goToMain call, since goToMain reads isFirstRun and versionKey set
        // here.
        loadFirstRunConfig()

        if (AppConfig.DEBUG) {
            goToMain()
        }
        LogUtils.d(TAG6, "SplashActivity version" + Build.VERSION.RELEASE)
        LogUtils.d(TAG6, "SplashActivity model" + Build.MODEL)
    }

    private fun setupAnimationListener() {
        // Fetched once here and read later by both the end listener and goToMain as the VerifyCode
        // extra.
        token = verifyUtil.getTokenFromC(
            this,
            AppInfo.getTokenPartA(this), AppInfo.getTokenPartB(this), AppInfo.getTokenPartC(this)
        )
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Null, empty or any length other than 40 fails; for example a 39-character token
                // takes this branch.
                if (token.isNullOrEmpty() || token?.length != 40) {
                    LogUtils.d(TAG6, "SplashActivity version checkAppProcess ")
                    SystemUtils.checkAppProcess(this@SplashActivity)
                    finish()
                } else {
                    goToMain()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    private fun startAnimations() {
        animation = AnimationUtils.loadAnimation(this, R.anim.welcome_fade_in_scale)
        // Overrides the duration from the animation resource so it matches the one-second
        // rotation.
        animation?.duration = 1000
        binding.splashImage.startAnimation(animation)

        // One full turn from 0 to 360 degrees on centerBg, played once.
        rotationAnimator =
            ObjectAnimator.ofFloat(binding.centerBg, "rotation", 0f, 360f).apply {
                duration = 1000 // 动画时长
                repeatCount = 0 // 不重复
                interpolator = DecelerateInterpolator() // 动画插值器
            }
        rotationAnimator?.start()
    }

    private fun loadFirstRunConfig() {
        // The key changes with the app version, for example app_version_2.1, and a missing key
        // defaults to true, so each new version counts as a first run once; the == true check
        // turns a null preferences into false.
        preferences = getSharedPreferences("qft_pay_first_config", MODE_PRIVATE)
        versionKey = "app_version_" + AppInfo.getAppVersion(this)
        isFirstRun = preferences?.getBoolean(versionKey, true) == true
    }

    private fun setFirstRunDone() {
        val editor = preferences?.edit()
        editor?.putBoolean(versionKey, false)
        // commit writes synchronously, so the flag is stored before MainActivity is started.
        editor?.commit()
    }

    private fun goToMain() {
        SharePreUtils.setSharePreferencee(
            this,
            SharePreUtils.statusBarHeight,
            SharePreUtils.Key.statusHeight,
            AppInfo.getStatusHeight(
                this
            )
        )
        // Only clears the flag when the guide is enabled; both branches go on to open
        // MainActivity.
        if (AppConfig.FIRST_GUIDE && isFirstRun) {
            setFirstRunDone()
        } else {
            LogUtils.d(TAG6, "SplashActivity startConfig")
        }

        var intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("VerifyCode", token)
        startActivity(intent)
        finish()
    }

    companion object {
        private val TAG6 = SplashActivity::class.java.simpleName
    }
}
