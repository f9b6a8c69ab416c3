/*
 * An abstract BottomSheetDialogFragment base that inflates a data-binding layout, runs ARouter
 * injection and gives subclasses hooks at set points. The order is onPostInflate during
 * onCreateView, then the environment checks and init hooks in onViewCreated, then window styling
 * and onWindowConfigured in onStart. layoutId is a mutable protected property, so a subclass must
 * set it before onCreateView runs. onResume repeats the AppCheckUtils-gated check, and
 * onDestroyView clears the ImageLoader memory cache.
 */
package com.caldatra.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import appinfo.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.EmulatorUtils
import com.caldatra.base.utils.HarmonyUtils
import com.caldatra.base.utils.HookUtil
import com.caldatra.base.utils.SafeUtils
import com.caldatra.base.utils.SystemUtils
import com.caldatra.base.widget.view.LoadingDialog
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.image2.ImageLoader

abstract class BaseVBSheetDialogFragment<VB : ViewDataBinding>() : BottomSheetDialogFragment() {

    /**
     * It defaults to 0, which names no layout, so inflation cannot succeed until a subclass
     * assigns a real layout id.
     */
    protected var layoutId: Int = 0
    lateinit var mBinding: VB
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?
    {
        mBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        ARouter.getInstance().inject(this)
        // Runs after injection and before the root is returned, so subclasses can use mBinding and
        // the saved state before onViewCreated.
        onPostInflate(savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissLoading dismisses whenever the dialog is non-null, without the isShowing check
        // the activity base uses.
        dismissLoading()
        loadingDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ImageLoader.clearMemory()
    }

    override fun onResume() {
        super.onResume()
        if (AppCheckUtils.getInstance().check.toInt() == 1) {
            // Only a check value of exactly 1 triggers the call, and the context test guards
            // requireContext against a detached fragment.
            if (context != null) SystemUtils.checkAppProcess(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is reachable only after the dialog is created, so styling is applied
        // here, at each start.
        dialog?.let { dialog ->
            dialog.window?.let { win ->
                with(win){
                    decorView.clipToOutline = false
                    decorView.setPadding(0, 0, 0, 0)
                    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    // The sheet takes the full screen width and wraps its height. The transparent
                    // background leaves the layout's own background visible.
                    setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setWindowAnimations(R.style.CommonShowDialogBottom)
                    // Called after all the defaults are applied, so subclass changes to the window
                    // override them.
                    onWindowConfigured(this)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hook checks run only when getHarmonyOsVersion returns "-1". The emulator checks
        // below are skipped when AppConfig.allowEmulator is true.
        if (HarmonyUtils.getHarmonyOsVersion() == "-1") {
            if (context != null) {
                if (!HookUtil.isHook(requireContext())) {
                    SystemUtils.checkAppProcess(requireContext())
                }
                if (SafeUtils.isHook(requireContext())) {
                    SystemUtils.checkAppProcess(requireContext())
                }
            }
        }
        if (!AppConfig.allowEmulator) {
            if (context != null) {
                if (EmulatorUtils.checkEmulator(requireContext())) {
                    SystemUtils.checkAppProcess(requireContext())
                }
                if (EmulatorUtils.isEmulator()) {
                    SystemUtils.checkAppProcess(requireContext())
                }
            }
        }
        // The init hooks run after the checks in fixed order, so initListeners and initData can
        // rely on views set up in initView.
        onPreInit()
        initView()
        initListeners()
        initData()
    }



    open fun onPostInflate(savedInstanceState: Bundle?){}

    open fun onWindowConfigured(window: Window){}

    /** dismiss loading*/
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun onPreInit() {}

    abstract fun initView()

    abstract fun initListeners()

    abstract fun initData()

}
