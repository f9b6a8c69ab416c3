/*
 * Sets up the Application for the whole process. The locale is applied before the base context
 * attaches. onCreate then assigns the singleton, writes default settings and starts routing,
 * GsManager, crash reporting, screen adaptation and the ad SDK. The class registers itself as its
 * own activity lifecycle listener, so each activity created after that loads ads and may show a
 * chance-based interstitial.
 */
package com.caldatra.sensor.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.StrictMode
import androidx.multidex.MultiDex
import ads.InterstitialAdManager
import ads.SdkInitializer
import ads.SplashAdManager
import ads.random.RandomInterstitialHelper
import app.image2.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.LocalManageUtils
import com.caldatra.base.utils.ShareDebugUtils
import com.caldatra.base.utils.sp.ShareCalenderUtils
import com.dorritix.taku.TKATNative
import com.dorritix.taku.TKATRewardVideoAd
import com.didichuxing.doraemonkit.DoraemonKit
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.sadfxg.fasg.App
import com.tencent.bugly.crashreport.CrashReport
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import app.core.AppContext
import config.BuildConfig

open class SensorApp : App(0), Application.ActivityLifecycleCallbacks {

    val activities: MutableList<Activity> = arrayListOf()

    companion object {
        val TAG = SensorApp::class.java.simpleName
        // Assigned in onCreate. The property is lateinit, so reading it earlier, for example from
        // attachBaseContext, throws.
        lateinit var instance: SensorApp

        // Only attachBaseContext calls this, and only in non-debug builds, so debug builds never
        // build this AppContext.
        private fun initSdk(application: Application) {
            AppContext.Builder().setContext(application).build()
        }
    }

    /**
     * Both callbacks are empty. onCreate registers it, so adaptation runs with no per-activity
     * hook.
     */
    class AdaptListener : onAdaptListener {
        override fun onAdaptBefore(target: Any, activity: Activity) {}
        override fun onAdaptAfter(target: Any, activity: Activity) {}
    }

    /**
     * Acts only when the stored debug flag is exactly 1, then writes 0 back, so the tools install
     * for one launch each time the flag is set. It passes instance, which onCreate assigns just
     * before calling here.
     */
    fun installDebugTools(context: Context) {
        if (ShareDebugUtils.getDebug(context) == 1) {
            StrictMode.enableDefaults()
            DoraemonKit.install(instance)
            ShareDebugUtils.setDebug(context, 0)
        }
    }

    /**
     * The locale is applied to base before super.attachBaseContext, so resources resolved through
     * this context use the chosen language.
     */
    override fun attachBaseContext(base: Context) {
        LocalManageUtils.setSystemCurrentLanguage(base)
        super.attachBaseContext(LocalManageUtils.setLocale(base))
        MultiDex.install(this)
        if (!BuildConfig.DEBUG)
            initSdk(this)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Runs for every activity creation, including re-creation after a configuration change, so ads
     * are initialized and loaded once per created activity rather than once per process.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TKATRewardVideoAd.init(activity)
        InterstitialAdManager.load(activity)
        SplashAdManager.load(activity)
        TKATNative.init(activity)
        RandomInterstitialHelper.showWithChance(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()

        //设置默认荧历类型
        ShareCalenderUtils.setType(this, 1)

        //设置默认关闭
        AppCheckUtils.getInstance().setCheck(0)
        // Must come before installDebugTools, which hands instance to DoraemonKit.
        instance = this
        installDebugTools(this)
        ARouter.init(this)
        if (BuildConfig.DEBUG) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()    // 开启调试模式
        }
        // Only activities created after this call reach onActivityCreated.
        registerActivityLifecycleCallbacks(this)
        MultiDex.install(this)
        ImageLoader.clearCache()
        if (BuildConfig.DEBUG) {
            GsConfig.setDebugEnable(true)
        } else {
            GsConfig.setDebugEnable(false)
        }
        // The app id is set before GsManager.init, so init runs with it already configured.
        GsConfig.setAppId("YOUR_GETUI_APP_ID")
        GsManager.getInstance().init(this)
        // 腾讯崩溃日志收集
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        AutoSize.initCompatMultiProcess(this)

        // Custom fragments are not adapted, and font scale is excluded, so the system font size
        // setting does not change adapted sizes.
        AutoSizeConfig.getInstance().setCustomFragment(false).setExcludeFontScale(true)
        AutoSizeConfig.getInstance().setOnAdaptListener(AdaptListener())
        SdkInitializer.init(this)
    }
}
