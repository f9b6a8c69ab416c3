/*
 * An abstract AppCompatActivity base that sets a data-binding content view, styles the system bars
 * and calls onPreInit, onPostInit and onReady. After those hooks it runs signature and environment
 * checks, and each of them may call SystemUtils.checkAppProcess. It also holds a lazily created
 * LoadingDialog, an optional back button, and a favorite toggle. The toggle reads and writes the
 * shared "my tools" list through ShareMyToolUtils, matched against the current SensorUtils sensor
 * entity. The checks run only after subclass init has finished.
 */
package com.caldatra.base

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import appinfo.AppConfig
import appinfo.AppInfoUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.EmulatorUtils
import com.caldatra.base.utils.HarmonyUtils
import com.caldatra.base.utils.HookUtil
import com.caldatra.base.utils.SafeUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.SystemUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.widget.color.ColorImageView
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.base.widget.view.BaseView
import com.caldatra.base.widget.view.LoadingDialog
import com.caldatra.verify.VerifyUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import wrapper.ContextWrapperUtils
import imagecache.ImageCache
import app.image2.ImageLoader
import me.jessyan.autosize.AutoSizeCompat
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * 基础数据绑定功能Activity无传感器检测
 */
@Suppress("DEPRECATION")
abstract class BaseVBNoSensorActivity<VBD : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    AppCompatActivity(), BaseView {

    /**
     * simpleName is taken from the base class rather than the subclass, so every subclass logs
     * under the same tag.
     */
    companion object {
        @JvmField
        val TAG = BaseVBNoSensorActivity::class.java.simpleName
    }

    /**
     * Supplies the reference values that verifyMd5 and verifyCode compare against.
     */
    private val verifyUtil = VerifyUtil()

    private var loadingDialog: LoadingDialog? = null
    lateinit var mBinding: VBD
    val binding: VBD get() = mBinding

    // 是否是喜爱的工具
    var isFavorite = false


    //region ######################### 基础生命周期 #########################

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ContextWrapperUtils.wrap(newBase))
    }

    override fun getResources(): Resources {
        // The AutoSize density conversion is reapplied on every main-thread call. Calls from other
        // threads get the resources without conversion.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun onBackPressed() {
        LogUtils.d(TAG, "BaseActivity onBackPressed")
        super.onBackPressed()
        // The cache is cleared after super.onBackPressed, so it also runs when the back press
        // finishes the activity.
        ImageCache.instance.clearCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // setContentView both inflates and installs the layout. Setting lifecycleOwner lets
        // LiveData-bound expressions update with this activity's lifecycle.
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.lifecycleOwner = this
        BarUtils.setStatusBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setNavBarColor(this,
            ResourcesCompat.getColor(resources, R.color.transparent, null))
        // Called after the BarUtils calls, so its transparent status bar colour and flags are the
        // ones that stay in effect.
        setTransparentStatusBar()
        onPreInit()
        onPostInit()
        onReady()
        // The checks run after onReady, so a subclass's init code has already executed when any of
        // them fires.
        verifyMd5()
        if (HarmonyUtils.getHarmonyOsVersion() == "-1") {
            if (!HookUtil.isHook(this)) SystemUtils.checkAppProcess(this)
            if (SafeUtils.isHook(this)) SystemUtils.checkAppProcess(this)
        }
        if (!AppConfig.allowEmulator) {
            if (EmulatorUtils.checkEmulator(this)) {
                SystemUtils.checkAppProcess(this)
            }
            if (EmulatorUtils.isEmulator()) {
                SystemUtils.checkAppProcess(this)
            }
        }
        // The colon-separated hex SHA-1 goes to verifyCode. If the lookup returned null, the !!
        // there throws NullPointerException.
        val signhHa1 = this.getSignatureSha1(this)
        verifyCode(signhHa1)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // finishing activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        ImageLoader.clearMemory()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 makes a held back key act once. Returning true consumes the event, and
        // going through onBackPressed ensures the image cache is still cleared.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            this.onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (AppCheckUtils.getInstance().check.toInt() == 1) {
            SystemUtils.checkAppProcess(this)
        }
    }
    //endregion

    //region ######################### 初始化接口 #########################

    /**
     * 初始化之前需要进行的操作
     */
    open fun onPreInit() {}

    /**
     * 设置监听器等不重要操作
     */
    open fun onPostInit() {}

    /**
     * 所有初始化操作完成之后，
     */
    open fun onReady() {}

    /**
     * 生成透明状态栏
     */
    open fun setTransparentStatusBar() {
        val window = window
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            // This assignment replaces the one above rather than adding to it, so the final flags
            // are LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }
    //endregion


    //region ######################### 基础 View #########################

    override fun showLoadingDialog(context: Context) {
        // The dialog is built once, with the context from the first call, and reused on later
        // calls.
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog(context)
        }
        this.loadingDialog?.show()
        this.loadingDialog?.showLoading()
    }

    fun dismissLoading() {
        if (this.loadingDialog?.isShowing == true) {
            this.loadingDialog?.dismiss()
        }
    }

    /**
     * 初始化BackButton
     */
    open fun initBackButton() {
        // The layout must contain R.id.back_btn; otherwise findViewById returns null and the
        // visibility assignment throws.
        val backBtn = findViewById<View>(R.id.back_btn)
        backBtn.visibility = View.VISIBLE
        backBtn.setOnClickListener { onBackClick(it) }
    }

    /**
     * 初始化喜爱按钮
     */
    open fun initFavoriteButton() {
        // The drawable names "favorite" and "favorite_border" double as state, because
        // onFavoriteClick reads the current name to decide the toggle direction.
        isFavorite = isInMyTools()
        val favoriteImg = findViewById<ColorImageView>(R.id.right_btn)
        favoriteImg.resume(true)
        favoriteImg.visibility = View.VISIBLE
        if (isFavorite) {
            favoriteImg.setColorDrawable("favorite")
        } else {
            favoriteImg.setColorDrawable("favorite_border")
        }
        favoriteImg.setOnClickListener {
            onFavoriteClick(favoriteImg, it)
        }
    }

    //endregion

    //region ######################### 逻辑操作 #########################

    fun verifyMd5() {
        val md5Code =
            verifyUtil.getMd5FromC(this, AppInfoUtils.getAppPackageName(this), AppInfoUtils.getAppVerifyKey(this))
        LogUtils.d(TAG, "verifyMd5Code= $md5Code")
        // The returned code must start with the first nine characters of the package name. A null
        // code skips the test, and a package name shorter than nine characters makes substring
        // throw.
        if (md5Code != null &&
            !md5Code.startsWith(AppInfoUtils.getAppPackageName(this).substring(0, 9))
        ) {
            SystemUtils.checkAppProcess(this)
            LogUtils.d(TAG, "verifyMd5Code= $md5Code")
        }
    }

    private fun verifyCode(
       signature: String?
    ) {
        // The loop trims characters at or below ' ' from both ends, as String.trim does. For
        // example, " AB:CD " becomes " ABCD ", start moves to 1, end moves from 5 to 4, and
        // trimmed is "ABCD".
        val stripped = signature!!.replace(":", "")
        // 去除首尾空白字符
        var end = stripped.length - 1
        var start = 0
        var startFound = 0
        while (start <= end) {
            // While startFound is 0 the loop scans forward from start; after that it scans
            // backward from end until it meets a non-space character.
            val isWhitespace = stripped[if (startFound == 0) start else end] <= ' '
            if (startFound == 0) {
                if (!isWhitespace) {
                    startFound = 1
                } else {
                    ++start
                }
            } else {
                if (!isWhitespace) {
                    break
                }
                --end
            }
        }
        val trimmed = stripped.subSequence(start, end + 1).toString()
        val real = verifyUtil.getVerifyCodeFromC(this, AppInfoUtils.getAppPackageName(this), AppInfoUtils.getAppVerifyKey(this))
        // A signature that differs from the value from getVerifyCodeFromC triggers
        // checkAppProcess.
        if (trimmed != real) {
            SystemUtils.checkAppProcess(this)
        }
    }

    /**
     * 喜爱的单击事件
     */
    private fun onFavoriteClick(favoriteImg: ColorImageView, view: View) {
        // The icon's drawable name, not isFavorite, decides which way the toggle goes.
        if (favoriteImg.getColorDrawable() == "favorite") {
            favoriteImg.setColorDrawable("favorite_border")
            isFavorite = false
            removeFromMyTools()
        } else {
            isFavorite = true
            favoriteImg.setColorDrawable("favorite")
            addToMyTools()
        }
    }

    /**
     * 判断是不是在我的工具中
     */
    open fun isInMyTools(): Boolean {
        // A null sensor entity, a blank name or a null list each give false; an empty list also
        // gives false because the loop never runs.
        val myTools: MutableList<SensorEntity>? = ShareMyToolUtils.instance?.getMyTools()
        val sensorUtils = SensorUtils.getInstance()
        val toBeJudgedSensor = sensorUtils.sensorEntity
        if (toBeJudgedSensor == null) {
            return false
        } else {
            if (TextUtil.isEmpty(toBeJudgedSensor.name)) {
                return false
            } else {
                if (myTools == null) {
                    return false
                }
                var size = myTools.size
                var resultSensor: SensorEntity? = null
                for (i in 0 until size) {
                    // A nonzero setting matches entries by info, ignoring case; otherwise both
                    // name and aroute must match. The loop does not stop at a match, so the result
                    // only says whether any entry matched.
                    if (toBeJudgedSensor.setting != 0) {
                        if (toBeJudgedSensor.info
                                .equals(myTools[i].info, ignoreCase = true)
                        ) {
                            resultSensor = toBeJudgedSensor
                        }
                    } else {
                        if ((toBeJudgedSensor.name
                                .equals(myTools[i].name, ignoreCase = true)
                                    && toBeJudgedSensor.aroute
                                .equals(myTools[i].aroute, ignoreCase = true))
                        ) {
                            resultSensor = toBeJudgedSensor
                        }
                    }
                }
                return resultSensor != null
            }
        }
    }

    /**
     * 添加到我的工具中
     */
    open fun addToMyTools() {
        // Appends the current sensor entity without checking for an existing entry, then writes
        // the whole list back.
        val myTools = ShareMyToolUtils.instance?.getMyTools()
        val sensor = SensorUtils.getInstance().getSensorEntity()
        myTools?.add(sensor)
        ShareMyToolUtils.instance?.setMyTools(myTools)
    }

    /**
     * 从我的工具中删除
     */
    open fun removeFromMyTools() {
        val myTools = ShareMyToolUtils.instance?.getMyTools()
        val sensorUtils = SensorUtils.getInstance()
        val sensor = sensorUtils.sensorEntity
        if (sensor == null) {
            return
        } else {
            if (TextUtil.isEmpty(sensor.name)) {
                return
            } else {
                if (sensor.aroute == null) {
                    return
                } else {
                    if (myTools == null) {

                        return
                    }
                    val size = myTools.size
                    var oldSensor: SensorEntity? = null
                    for (i in 0 until size) {
                        // Matching here uses only name and aroute, even for sensors that
                        // isInMyTools matched by info.
                        if (sensor.name
                                .equals(myTools[i].name, ignoreCase = true)
                            && sensor.aroute.equals(myTools[i].aroute, ignoreCase = true)
                        ) {
                            oldSensor = myTools[i]
                        }
                    }
                    // Only one entry is removed, the last match in list order. The list is saved
                    // back even when nothing matched.
                    if (oldSensor != null) {
                        myTools.remove(oldSensor)
                    }
                    ShareMyToolUtils.instance?.setMyTools(myTools)
                }
            }
        }
    }


    private fun onBackClick(view: View) {
        this.onBackPressed()
    }

    /**
     * 获取 SHA1
     */
    fun getSignatureSha1(context: Context?): String? {
        try {
            //获取包管理器
            val pm = context!!.packageManager
            //通过包名获取要操作的对应的包的信息-->指纹
            val packageInfo = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures
            // Only the first signing certificate is hashed.
            val sig = signatures[0]

            val crypt = MessageDigest.getInstance("SHA1")
            val publicKey = crypt.digest(sig.toByteArray())
            val hexString = StringBuilder()
            for (aPublicKey in publicKey) {
                // Masking with 0xFF stops sign extension, so byte -1 gives "FF" rather than
                // "FFFFFFFF". Single digits are zero-padded, so 10 gives "0A".
                val appendString = Integer
                    .toHexString(0xFF and aPublicKey.toInt())
                    .uppercase(Locale.ROOT)
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result = hexString.toString()
            // Drops the trailing colon. SHA-1's 20 bytes give 40 hex digits plus 19 colons, 59
            // characters in all.
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when the package lookup or the digest algorithm lookup throws.
        return null
    }

    //endregion
}
