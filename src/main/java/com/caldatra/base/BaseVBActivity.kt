/*
 * Base activity that inflates the data-binding layout whose id is passed to the constructor. It
 * also sets up the window, status bar and orientation, and runs a series of checks during
 * onCreate. onCreate fixes the order: route injection, binding, bar colours, then the subclass
 * hooks initParams, initViews and initDataHook, then orientation handling, then the checks. Each
 * check that fires calls SystemUtils.checkAppProcess. The favorite helpers read and write the list
 * held by ShareMyToolUtils, matching it against the entity SensorUtils currently holds. A loading
 * dialog is created lazily, shown on demand and released in onDestroy.
 */
package com.caldatra.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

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

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import me.jessyan.autosize.AutoSizeCompat

import net.lordatro.CallCacheUtils

import app.image2.ImageLoader

import wrapper.ContextWrapperUtils

import appconfig.AppFlags
import appconfig.AppInfoUtils

/**
 * mBinding is only assigned inside onCreate, so binding and mBinding must not be read before
 * super.onCreate has run, or the lateinit access throws.
 */
@Suppress("DEPRECATION", "SameParameterValue")
abstract class BaseVBActivity<VBD : ViewDataBinding> constructor(@field:LayoutRes @param:LayoutRes
                                                                 val layoutId: Int) : AppCompatActivity(),
    BaseView {
  /**
   * Shared by verifyMd5Code and checkAppVerify, which both ask it for a value computed from the
   * package name and the verify key supplied by AppInfoUtils.
   */
  val verifyUtil = VerifyUtil()

  // 签名指纹去掉冒号和首尾空白后与 native 校验码比对，不一致时调用 checkAppProcess
  private fun checkAppVerify(appSignatureSha1: String?) {
    // A null fingerprint stays null, so the comparison below only matches if the native call also
    // returns null; for example "AB:0C:FF" becomes "AB0CFF".
    val appHashCode: String? = appSignatureSha1?.replace(":", "")?.trim()

    LogUtils.d(TAG, "verifyMd5Codexx checkAppVerify " + appHashCode)
    LogUtils.d(TAG, "verifyMd5Codexx= " + verifyUtil.getVerifyCodeFromC(this, AppInfoUtils.getAppPackageName(this), AppInfoUtils.getVerifyKey(this)))
    // The comparison is case-sensitive, and getAppSignatureSha1 produces uppercase hex, so the
    // expected code has to be uppercase to match.
    if (appHashCode != verifyUtil.getVerifyCodeFromC(this, AppInfoUtils.getAppPackageName(this), AppInfoUtils.getVerifyKey(this))) {
      SystemUtils.checkAppProcess(this)
      LogUtils.d(TAG, "verifyMd5Codexx checkAppProcess getVerifyCodeFromC")
    }
  }

  // 通过反射将 mActivityInfo 的屏幕方向重置为未指定
  @SuppressLint("WrongConstant")
  private fun fixActivityOrientation(): Boolean {
    try {
      // mActivityInfo is a private framework field of Activity; if it is missing or cannot be
      // read, the exception is caught and false is returned.
      val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
      field.isAccessible = true
      val o: Any = field.get(this)
      (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
      // The only caller, onCreate, ignores the returned flag.
      field.isAccessible = false
      return true
    } catch (e: Exception) {
      e.printStackTrace()
      return false
    }
  }

  @Suppress("BooleanMethodIsAlwaysInverted")
  fun addToMyTools() {
    // The whole list is read, the current entity is appended and the list is written back through
    // the setter; a null myTools leaves list null, so null is written back and nothing is added.
    // No duplicate check is made here.
    val list: MutableList<SensorEntity>? = ShareMyToolUtils.getInstance()?.myTools
    val sensorEntity = SensorUtils.getInstance().sensorEntity
    list?.add(sensorEntity)
    ShareMyToolUtils.getInstance()?.myTools = list
  }

  /** 获取应用签名证书的 SHA1 指纹，以冒号分隔的大写十六进制 */
  fun getAppSignatureSha1(context: Context?): String? {
    try {
      val packageInfo =
        context!!.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
      // Only the first signature is used; context must be non-null, because the !! throws a
      // NullPointerException, which neither catch block handles.
      val certificate = packageInfo.signatures[0].toByteArray()
      @Suppress("LocalVariableName") val messageDigest = MessageDigest.getInstance("SHA1")
      val publicKey = messageDigest.digest(certificate)
      val finger = StringBuilder()
      for (element in publicKey) {
        val digest = Integer.toHexString(0xFF and element.toInt())
          .uppercase(Locale.ROOT)
        // Single-digit hex is zero-padded, so byte 0x0A gives "0A" rather than "A".
        if (digest.length == 1) {
          finger.append("0")
        }
        finger.append(digest + ":")
      }
      val fingerPrint = finger.toString()
      // Drops the trailing colon: bytes {0x0A, 0xFF} build "0A:FF:" and return "0A:FF".
      return fingerPrint.substring(0, fingerPrint.length - 1)
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    } catch (ex: NoSuchAlgorithmException) {
      ex.printStackTrace()
    }
    return null
  }

  /**
   * Returns false for a null entity, an empty name or a null list. Otherwise it scans the whole
   * list, without stopping at the first match.
   */
  fun isInMyTools(): Boolean {
    var isInList = false
    val list: MutableList<SensorEntity>? = ShareMyToolUtils.getInstance()?.myTools
    val sensorEntity: SensorEntity? = SensorUtils.getInstance().sensorEntity
    if (sensorEntity == null) {
      return false
    }
    if (TextUtil.isEmpty(sensorEntity.name)) {
      return false
    }
    if (list == null) {
      return false
    }
    for (i in 0 until list.size) {

      // A non-zero setting matches on info alone; a zero setting needs both name and aroute to
      // match. All comparisons ignore case.
      if (sensorEntity.setting != 0) {
        if (sensorEntity.info.equals(list[i].info, ignoreCase = true)) {
          isInList = true
        }
      } else {
        if (sensorEntity.name.equals(list[i].name, ignoreCase = true)
          && sensorEntity.aroute.equals(list[i].aroute, ignoreCase = true)
        ) {
          isInList = true
        }
      }
    }
    return isInList
  }

  /**
   * Always matches on name and aroute, whatever the entity's setting is. Only the last matching
   * element is removed, so earlier equal entries stay in the list.
   */
  fun removeFromMyTools() {
    var matchedEntity: SensorEntity? = null
    val list: MutableList<SensorEntity>? = ShareMyToolUtils.getInstance()?.myTools
    val sensorEntity = SensorUtils.getInstance().sensorEntity
    if (sensorEntity == null) {
      return
    }
    if (TextUtil.isEmpty(sensorEntity.name)) {
      return
    }
    if (sensorEntity.aroute == null) {
      return
    }
    if (list == null) {
      return
    }
    for (i in 0 until list.size) {
      if (sensorEntity.name.equals(list[i].name, ignoreCase = true)) {
        if (sensorEntity.aroute.equals(list[i].aroute, ignoreCase = true)) {
          matchedEntity = list[i]
        }
      }
    }
    if (matchedEntity != null) {
      list.remove(matchedEntity)
    }
    // The list is written back even when nothing matched.
    ShareMyToolUtils.getInstance()?.myTools = list
  }

  /**
   * Created on first use by showLoadingDialog and set back to null in onDestroy; only this class
   * can assign it.
   */
  var loadingDialog: LoadingDialog? = null
    private set

  /**
   * Dismisses only while the dialog is showing, so calling this when no dialog exists or it is
   * already hidden does nothing.
   */
  fun dismissLoadingDialog() {
    if (this.loadingDialog != null) {
      if (loadingDialog!!.isShowing) {
        loadingDialog!!.dismiss()
      }
    }
  }

  lateinit var mBinding: VBD
  val binding: VBD get() = mBinding

  /**
   * The layout must contain R.id.back_btn, or findViewById returns null and this throws. The click
   * goes through onBackPressed, so the cache clearing there runs too.
   */
  open fun initBackButton() {
    findViewById<View>(R.id.back_btn).visibility = View.VISIBLE
    findViewById<View>(R.id.back_btn)
      .setOnClickListener { onBackPressed() }
  }

  /**
   * Every resource and configuration lookup in this activity goes through the wrapped context.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(ContextWrapperUtils.wrap(newBase))
  }

  /**
   * AutoSizeCompat adjusts the global density before each main-thread resource access; calls from
   * other threads skip that adjustment.
   */
  override fun getResources(): Resources {
    if (ThreadUtils.isMainThread()) {
      AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
    }
    return super.getResources()
  }

  /**
   * The layout must contain R.id.title_tv; it shows the activity's title.
   */
  open fun initTitle() {
    val title_tv = findViewById<TextView>(R.id.title_tv)
    title_tv.visibility = View.VISIBLE
    title_tv.text = title
  }

  /**
   * The second systemUiVisibility assignment replaces the first, so the final flags are
   * LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN. Because onCreate calls this after
   * BarUtils.setStatusBarLightMode(false), the light flag set here is what remains.
   */
  open fun setTransparentStatusBar() {
    val window: Window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    // 状态栏文字设置为深色
    this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
  }

  /**
   * The check passes when the native string contains the first nine characters of the package
   * name, and a null result skips it. substring(0, 9) throws if the package name has fewer than
   * nine characters.
   */
  fun verifyMd5Code() {
    val md5FromC: String? = verifyUtil.getMd5FromC(this, AppInfoUtils.getAppPackageName(this), AppInfoUtils.getVerifyKey(this))
    LogUtils.d(TAG, "verifyMd5Code= " + md5FromC)
    if (md5FromC != null) {
      if (!md5FromC.contains(AppInfoUtils.getAppPackageName(this).substring(0, 9))) {
        SystemUtils.checkAppProcess(this)
        LogUtils.d(TAG, "verifyMd5Code= " + md5FromC)
        LogUtils.d(TAG, "checkAppProcess verifyMd5Code")
      }
    }
  }

  /**
   * Reached from onKeyDown and from the back button too, so CallCacheUtils.clearCache runs before
   * the default back handling on each of those paths.
   */
  override fun onBackPressed() {

    LogUtils.d(TAG, "BaseActivity onBackPressed")
    CallCacheUtils.clearCache()

    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ARouter.getInstance().inject(this)
    mBinding = DataBindingUtil.setContentView(this, layoutId)
    mBinding.lifecycleOwner = this
    BarUtils.setStatusBarColor(this, 0)

    BarUtils.setStatusBarLightMode(this, false)
    BarUtils.setNavBarColor(
      this, ResourcesCompat.getColor(
        resources, R.color.transparent, null
      )
    )
    // These hooks run after mBinding is assigned, so subclasses can use binding in all three.
    initParams()
    initViews()
    initDataHook()
    // On API 26 only, a translucent activity gets its manifest orientation cleared through
    // reflection.
    if (Build.VERSION.SDK_INT == 26) {
      if (isActivityTranslucent) {
        fixActivityOrientation()
      }
    }
    // 状态栏透明化
    setTransparentStatusBar()
    // Assigning the property calls the setRequestedOrientation override below, which returns early
    // on API 26 for translucent activities.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    verifyMd5Code()

    // These checks run only when getHarmonyOsVersion returns exactly "-1"; a null or any other
    // value skips them.
    HarmonyUtils.getHarmonyOsVersion()?.let {
      if(it == "-1"){
        if (!HookUtil.isHook(this)) {
          LogUtils.d(TAG, "checkAppProcess isHook")
          SystemUtils.checkAppProcess(this)
        }
        if (SafeUtils.isHook(this)) {
          LogUtils.d(TAG, "checkAppProcess isHook")
          SystemUtils.checkAppProcess(this)
        }
      }

    }
    // AppFlags.skipEmulatorCheck disables both emulator checks. Each check that fires calls
    // checkAppProcess separately, so it can be called twice here.
    if (!AppFlags.skipEmulatorCheck) {
      if (EmulatorUtils.checkEmulator(this)) {
        LogUtils.d(TAG, "checkAppProcess checkEmulator")
        SystemUtils.checkAppProcess(this)
      }
      if (EmulatorUtils.isEmulator()) {
        LogUtils.d(TAG, "checkAppProcess isEmulator")
        SystemUtils.checkAppProcess(this)
      }
    }
    // The signature check runs last, and a null fingerprint is passed straight through.
    checkAppVerify(getAppSignatureSha1(this))
  }

  override fun onDestroy() {
    loadingDialog?.dismiss()
    loadingDialog = null
    // Image memory is cleared on every activity destroy, not only on the last one.
    ImageLoader.clearMemory()

    super.onDestroy()
  }

  override fun onKeyDown(
    keyCode: Int,
    event: KeyEvent
  ): Boolean {
    // Only the first KEYCODE_BACK down event (repeatCount 0) is consumed, and it calls
    // onBackPressed directly; repeats from a held key fall through to the default handling.
    return if ((keyCode == KeyEvent.KEYCODE_BACK) && event.repeatCount == 0) {
      this.onBackPressed()
      true
    } else {
      super.onKeyDown(keyCode, event)
    }
  }

  override fun onResume() {
    super.onResume()
    // Checked again on every resume, not only at creation.
    if (AppCheckUtils.getInstance().check == 1) {
        SystemUtils.checkAppProcess(this)
    }
  }

  /**
   * Returns false below API 28 without trying reflection. Otherwise it reads the window attributes
   * through the internal styleable array and invokes ActivityInfo.isTranslucentOrFloating
   * statically; any reflection failure leaves the result false.
   */
  private val isActivityTranslucent: Boolean
    private get() {
      if (Build.VERSION.SDK_INT < 28) {
        return false
      }
      var result = false
      try {
        val maniFestStyle: Any = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null)
        val typedArray = obtainStyledAttributes(maniFestStyle as IntArray)
        val isTranslucentOrFloating: Method = ActivityInfo::class.java.getMethod(
          "isTranslucentOrFloating",
          TypedArray::class.java
        )
        isTranslucentOrFloating.isAccessible = true
        result = isTranslucentOrFloating.invoke(
          null,
          typedArray
        ) as Boolean
        isTranslucentOrFloating.isAccessible = false
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
      return result
    }


  open fun initDataHook() {}
  open fun initFavoriteButton() {
    // isFavorite only chooses the initial icon. Later clicks toggle by the drawable name currently
    // shown, and the layout must contain R.id.right_btn as a ColorImageView.
    isFavorite = isInMyTools()
    val action_button = findViewById<ColorImageView>(R.id.right_btn)
    action_button.resume(true)
    action_button.visibility = View.VISIBLE
    if (isFavorite) {
      action_button.setColorDrawable("favorite")
    } else {
      action_button.setColorDrawable("favorite_border")
    }
    action_button.setOnClickListener {
      if (action_button.getColorDrawable() == "favorite") {
        action_button.setColorDrawable("favorite_border")
        isFavorite = false
        removeFromMyTools()
      } else {
        isFavorite = true
        action_button.setColorDrawable("favorite")
        addToMyTools()
      }
    }
  }

  /**
   * On API 26, translucent activities ignore every orientation request, including the one onCreate
   * makes.
   */
  override fun setRequestedOrientation(requestedOrientation: Int) {
    if (Build.VERSION.SDK_INT == 26) {
      if (isActivityTranslucent) {
        return
      }
    }
    super.setRequestedOrientation(requestedOrientation)
  }

  @Suppress("unused")
  override fun showLoadingDialog(context: Context) {
    // One dialog is reused per activity, and the context from the first call is kept for later
    // calls.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog(context)
    }
    if (loadingDialog != null) {
      loadingDialog!!.show()
    }
    if (loadingDialog != null) {
      loadingDialog!!.showLoading()
    }
  }

  open fun initParams() {}
  open fun initViews() {}

  private var isFavorite = false

  companion object {
    /**
     * simpleName of the base class, so all subclasses log under the same "BaseVBActivity" tag.
     */
    @JvmField
    val TAG: String = BaseVBActivity::class.java.simpleName
  }
}
