/*
 * Shows a full-screen splash with the channel name, the current time in GMT+08 and lunar text
 * derived from it, then opens MainActivity one second after a token is accepted. initParams fills
 * the list, channel fields and dates, reads the per-version first-run flag, and either jumps at
 * once in debug builds or asks verifyUtil for a token. Only a non-null token of exactly 76
 * characters sets verified and posts jumpRunnable on the handler. A click on the splash_layout id
 * calls skipToMain, which does nothing until verified, then cancels the pending jump and opens
 * MainActivity at once. onDestroy removes the runnable so it cannot fire after the activity is
 * gone.
 */
package com.caldatra.sensor.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ManifestUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.base.utils.SharePreUtils
import com.caldatra.base.utils.calender.DateStemBranchUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.ActivitySplashNormalBinding
import com.caldatra.sensor.MainActivity
import com.caldatra.sensor.R
import com.caldatra.sensor.utils.ToolUtils
import config.AppConfig
import config.AppInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SplashActivityNormal : BaseVBActivity<ActivitySplashNormalBinding>(R.layout.activity_splash_normal),
    View.OnClickListener {
    private var preferences: SharedPreferences? = null
    private var isFirstRun: Boolean = true
    private var versionKey: String = ""
    private val requestCode = 1111
    /**
     * The no-argument Handler uses the looper of the thread creating the activity, so the jump
     * runs on the main thread.
     */
    private val handler = Handler()
    /**
     * A single instance is kept so removeCallbacks can match the posted runnable.
     */
    private val jumpRunnable = Runnable { goToMain() }
    private var verified = false
    override fun initParams() {
        if (SensorUtils.getInstance().arrayList1.isEmpty()) {
            ToolUtils.setList()
        }
        // Three views share this listener, but onClick acts only on the splash_layout and skip_btn
        // ids and ignores any other id.
        binding.rootLayout.setOnClickListener(this)
        binding.skipBtn.setOnClickListener(this)
        binding.splashImage.setOnClickListener(this)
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
        val solarTv = findViewById<TextView>(R.id.date_solar_tv)
        val dateTv = findViewById<TextView>(R.id.date_tv)
        try {
            // The time is always shown in GMT+08 regardless of the device zone; 02:00 UTC displays
            // as 10:00.
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
                timeZone = TimeZone.getTimeZone("GMT+08")
            }
            val currentTime = Date(System.currentTimeMillis())
            val formattedTime = simpleDateFormat2.format(currentTime)
            // 设置文本
            solarTv.text = "" + formattedTime
            // The lunar text is derived from the formatted string; any exception here falls to the
            // catch block.
            dateTv.text = DateStemBranchUtils.SimpleCalStemBranch(formattedTime).lunar
        } catch (e: Exception) {
            // The fallback uses the device's default zone and writes only to dateTv, leaving
            // solarTv with its layout text.
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateTv.text = simpleDateFormat2.format(java.util.Date())
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // This keeps the bound layout as the content view, so the views found and filled above stay
        // on screen.
        setContentView(binding.root)

        LogUtils.d(TAG, "MainActivity time jordanS  " + System.currentTimeMillis())
        // Must run before goToMain, which reads isFirstRun and versionKey.
        loadFirstRunConfig()
        if (AppConfig.DEBUG) {
            verified = true
            goToMain()
        } else {
            val token = verifyUtil.getTokenFromC(
                this, AppInfo.getTokenPartA(this),
                AppInfo.getTokenPartB(this), AppInfo.getTokenPartC(this)
            )
            // A null token or any length other than 76 posts nothing and leaves verified false, so
            // the screen stays and skipToMain has no effect.
            if (token != null) {
                if (token.length == 76) {
                    verified = true
                    handler.postDelayed(jumpRunnable, 1000) // 1秒后执行跳转
                }
            }
        }
        LogUtils.d(TAG, "SplashActivity version" + Build.VERSION.RELEASE)
        LogUtils.d(TAG, "SplashActivity model" + Build.MODEL)
    }

    private fun loadFirstRunConfig() {
        preferences = getSharedPreferences("qft_pay_first_config", MODE_PRIVATE)
        versionKey = "app_version_" + AppInfo.getAppVersion(this)
        isFirstRun = preferences?.getBoolean(versionKey, true) == true
    }

    private fun setFirstRunDone() {
        val editor = preferences?.edit()
        editor?.putBoolean(versionKey, false)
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
        // On a first run with the guide enabled, the flag is cleared and the activity finishes
        // without opening MainActivity; otherwise MainActivity is started.
        if (AppConfig.FIRST_GUIDE && isFirstRun) {
            setFirstRunDone()
        } else {
            LogUtils.d(TAG, "SplashActivity startConfig")
            var intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // Runs on both branches, so the splash always closes once goToMain is called.
        finish()
    }

    // Once the token has been verified, cancels the pending delayed jump and opens the main screen right away
    private fun skipToMain() {
        if (!verified) {
            return
        }
        // Cancels the delayed goToMain so a second MainActivity is not started; this path also
        // skips saving the status bar height and the first-run handling in goToMain.
        handler.removeCallbacks(jumpRunnable)
        var intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.splash_layout -> {
                skipToMain()
            }

            R.id.skip_btn -> {
                skipFirstRun()
            }
        }
    }

    // The skip button currently has no action
    private fun skipFirstRun() {
    }

    override fun onDestroy() {
        // Removed before the activity is destroyed so a pending jump cannot run after, for
        // example, a back press.
        handler.removeCallbacks(jumpRunnable)
        super.onDestroy()
    }

    companion object {
        private val TAG = SplashActivityNormal::class.java.simpleName
    }
}
