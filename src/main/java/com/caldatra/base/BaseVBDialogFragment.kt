/*
 * Base dialog fragment that inflates its data-binding layout from layoutId and runs the same hook
 * and emulator checks as the activity base before handing setup to subclasses. Callbacks follow
 * the fragment lifecycle. onCreateView binds and calls initArguments. onViewCreated runs the
 * checks, then initBeforeView, initView, initListener and initData. onStart makes the window
 * full-width and transparent, then calls onWindowSetup.
 */
package com.caldatra.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.EmulatorUtils
import com.caldatra.base.utils.HarmonyUtils
import com.caldatra.base.utils.HookUtil
import com.caldatra.base.utils.SafeUtils
import com.caldatra.base.utils.SystemUtils
import com.caldatra.base.widget.view.LoadingDialog
import com.blankj.utilcode.util.ScreenUtils

import app.image2.ImageLoader

import appconfig.AppFlags

@Suppress(
  "DEPRECATED_IDENTITY_EQUALS",
  "DEPRECATION"
)
abstract class BaseVBDialogFragment<VB : ViewDataBinding>() : DialogFragment() {
  /**
   * Must be set before onCreateView; it defaults to 0 and is passed straight to
   * DataBindingUtil.inflate.
   */
  var layoutId = 0
  var loadingDialog: LoadingDialog? = null
    private set

  /**
   * Unlike the activity version, this dismisses without checking isShowing.
   */
  fun dismissLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog!!.dismiss()
    }
  }

  lateinit var mBinding: VB
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with attachToParent false; the root returned below becomes the dialog's content.
    mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
    ARouter.getInstance().inject(this)
    mBinding.lifecycleOwner = this
    initArguments(savedInstanceState)
    return mBinding.root
  }

  open fun initArguments(savedInstanceState: Bundle?) {}
  override fun onDestroy() {
    super.onDestroy()
    dismissLoadingDialog()
    loadingDialog = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Image memory is cleared on every view teardown, which can happen more than once per fragment
    // instance.
    ImageLoader.clearMemory()
  }

  override fun onResume() {
    super.onResume()
    if (AppCheckUtils.getInstance().check === 1) {
      // Skipped when the fragment has no context.
      context?.let { SystemUtils.checkAppProcess(it) }
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs after super.onStart, when the dialog window exists.
    if (dialog != null) {
      val window = dialog?.window
      if (window != null) {
        val decorView = window.decorView
        decorView.clipToOutline = false
        decorView.setPadding(0, 0, 0, 0)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The width is the screen width and the height wraps the content.
        window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // ColorDrawable(0) is fully transparent, so only the content's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setWindowAnimations(R.style.CommonShowDialogBottom)
        // Called last, so subclasses can override any of the settings above.
        onWindowSetup(window)
      }
    }
  }

  open fun onWindowSetup(window: Window) {}
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val context = context
    // Both groups of checks need a context and are skipped without one; they finish before any
    // subclass init call.
    if (HarmonyUtils.getHarmonyOsVersion() == "-1") {
      if (context != null) {
        if (!HookUtil.isHook(context)) {
          SystemUtils.checkAppProcess(context)
        }
        if (SafeUtils.isHook(context)) {
          SystemUtils.checkAppProcess(context)
        }
      }
    }
    if (!AppFlags.skipEmulatorCheck) {
      if (context != null) {
        if (EmulatorUtils.checkEmulator(context)) {
          SystemUtils.checkAppProcess(context)
        }
        if (EmulatorUtils.isEmulator()) {
          SystemUtils.checkAppProcess(context)
        }
      }
    }
    // Subclasses can rely on this order: initBeforeView, initView, initListener, initData.
    initBeforeView()
    initView()
    initListener()
    initData()
  }

  open fun initBeforeView() {}
  abstract fun initView()
  abstract fun initListener()
  abstract fun initData()
}
