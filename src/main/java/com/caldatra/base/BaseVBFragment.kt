/*
 * An abstract Fragment base that inflates a data-binding layout from the constructor's layout id
 * and runs ARouter injection. In onViewCreated it runs environment checks through HarmonyUtils,
 * HookUtil, SafeUtils and EmulatorUtils, any of which may call SystemUtils.checkAppProcess, and
 * then calls the subclass init hooks. onResume repeats a check gated on AppCheckUtils, and
 * onDestroyView clears the ImageLoader memory cache. mBinding is assigned only in onCreateView, so
 * binding cannot be read before that call.
 */
package com.caldatra.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import appinfo.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.EmulatorUtils
import com.caldatra.base.utils.HarmonyUtils
import com.caldatra.base.utils.HookUtil
import com.caldatra.base.utils.SafeUtils
import com.caldatra.base.utils.SystemUtils
import com.caldatra.base.widget.view.LoadingDialog
import app.image2.ImageLoader

/**
 * 创建Fragment抽象类
 */
abstract class BaseVBFragment<VB : ViewDataBinding>(@LayoutRes val layoutId: Int) : Fragment() {

    /**
     * Assigned in onCreateView; reading it, or binding, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    val binding: VB get() = mBinding
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself, and attaching here would add it twice.
        mBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container, false)
        // Injection runs before the root is returned, so fields filled by ARouter are set by the
        // time onViewCreated runs the init hooks.
        ARouter.getInstance().inject(this)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including back-stack replacements where the fragment object
        // itself survives.
        ImageLoader.clearMemory()
    }

    override fun onResume() {
        super.onResume()
        // Only a check value of exactly 1 triggers the call. The context null test guards
        // requireContext, which throws while the fragment is detached.
        if (AppCheckUtils.getInstance().check.toInt() == 1) {
            if (context != null) SystemUtils.checkAppProcess(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hook checks run only when getHarmonyOsVersion returns "-1".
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
        // Both emulator detections are skipped when AppConfig.allowEmulator is true; otherwise
        // either one alone triggers checkAppProcess.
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
        // The hooks run after all checks and in a fixed order, so initListeners and initData can
        // rely on views set up in initView.
        onPreInit()
        initView()
        initListeners()
        initData()
    }

    /**
     * 预初始化
     */
    open fun onPreInit() {}

    /**
     * 设置View
     */
    abstract fun initView()

    /**
     * 设置监听器
     */
    abstract fun initListeners()

    /**
     * 初始化数据
     */
    abstract fun initData()
}
