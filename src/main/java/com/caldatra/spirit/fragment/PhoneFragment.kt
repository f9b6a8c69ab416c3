/*
 * Shows a phone status page with device brand, model, OS, root state, storage, RAM, CPU and screen
 * details, plus live battery, memory and storage gauges. initView registers the battery receiver,
 * fills the static device text once, and wires the battery entry to open a routed page. Each
 * battery broadcast stores level and scale in fields and posts message 0 to batteryHandler. The
 * handler then refreshes the memory and storage gauges, resizes the battery bar, and updates the
 * battery text and circle. The receiver stays registered until onDestroy.
 */
package com.caldatra.spirit.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.PhoneUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentPhoneFragmentBinding
import java.math.BigDecimal
import java.math.RoundingMode

class PhoneFragment : BaseVBFragment<FragmentPhoneFragmentBinding>(R.layout.fragment_phone_fragment) {
    private val tag: String = PhoneFragment::class.java.simpleName
    /**
     * Raw level and scale from the last battery broadcast; the percent and the bar width are both
     * derived from the pair, so neither value means much alone.
     */
    private var batteryLevel = 0
    private var batteryScale = 0
    private var batteryPercent = 0
    /**
     * Pixel width of a full battery bar. It is recomputed from the preview view on every update
     * because a view's width is 0 until it has been laid out.
     */
    private var batteryMaxWidth = 0.0

    private var batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_BATTERY_CHANGED == action) {
                //判断它是否是为电量变化的Broadcast Action
                //获取当前电量
                batteryLevel = intent.getIntExtra("level", 0)
                // Missing extras fall back to level 0 and scale 100, so the page shows 0% rather
                // than reaching a zero divisor.
                batteryScale = intent.getIntExtra("scale", 100)
                //发送一个空消息给handler，这样就可以在UI组件中显示
                batteryHandler.sendEmptyMessage(0)
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the view updates below run on that thread rather than inside the broadcast callback.
     */
    var batteryHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            //处理UI变化
            if (msg.what == 0) {
                val batteryLevelResult = batteryLevel
                updateMemoryInfo()
                updateBatteryView()
                // The text shows the raw level, which equals the percent only when scale is 100.
                binding!!.batteryText.text = "电池电量$batteryLevelResult%"
                binding!!.batteryCircle.percent = batteryLevelResult
                binding!!.batteryCircle.customText = "$batteryLevelResult%"
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the latest
        // battery state at once and the gauges fill without waiting for a change.
        context?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        updateDeviceInfo()
        binding!!.batteryEntry.setOnClickListener {
            openBatteryPage()
        }
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(batteryReceiver)
    }

    private fun updateDeviceInfo() {
        val size = PhoneUtils.getRomInfo()
        binding!!.deviceInfo.text = "手机品牌：" + PhoneUtils.getDeviceBrand() +
            "    手机型号：" + PhoneUtils.getSystemModel()
        if (PhoneUtils.isHarmonyOs()) {
            binding!!.systemInfo.text = "鸿蒙：" + PhoneUtils.getHarmonyVersion() +
                "    是否root：" + PhoneUtils.isSystemRoot()
        } else {
            binding!!.systemInfo.text = "安卓系统：" + PhoneUtils.getOSVersion() +
                "    是否root：" + PhoneUtils.isSystemRoot()
        }
        // Byte counts are divided by 1024³ in Long arithmetic, so formatGbCeil receives whole GiB;
        // for example, 64 GiB prints as 64.0.
        binding!!.storageMemoryText.text = "存储空间：" + formatGbCeil(size.total / (1024L * 1024 * 1024)) +
            "G    运行内存：" + formatGbCeil(PhoneUtils.getMemoryInfo() / (1024L * 1024 * 1024)) + "G    "
        val phoneScreen = PhoneUtils.getScreen(activity)
        // A frequency of "0" from either query hides the CPU text and shows cpuLayout instead.
        // Otherwise both values are integer-divided by 1000, so "2400000" becomes 2400.
        if (!("0"==(PhoneUtils.getCpuFreq(true))) && !("0"==(PhoneUtils.getCpuFreq(false)))) {
            binding!!.cpuText.text = "${getString(R.string.format_phone_cpu_max,PhoneUtils.getCpuFreq(true).toInt()/1000)}    ${getString(R.string.format_phone_cpu_min,PhoneUtils.getCpuFreq(false).toInt()/1000)}"
        } else {
            binding!!.cpuText.visibility = View.GONE
            binding!!.cpuLayout.visibility = View.VISIBLE
        }
        binding!!.screenSizeText.text = "屏幕尺寸：" + formatGbFloor(PhoneUtils.getPhysicsScreenSize(context)) + "寸   " +
            "像素密度：" + phoneScreen.dpi + "    "
        binding!!.resolutionText.text = "手机分辨率：" + phoneScreen.height + "x" + phoneScreen.width + "  cpu：" + PhoneUtils.getCpuNumber() + "核"
        updateMemoryInfo()
    }

    private fun openBatteryPage() {
        // Stores an entry for the battery page on the shared SensorUtils instance, then routes to
        // the same path that the entry names.
        SensorUtils.getInstance().sensorEntity=SensorEntity(
            3, R.mipmap.dashboard_mecard_battery, "电池", "/spirit/BatteryActivity",
            0, 1, "",
            0, 0, ""
        )
        ARouter.getInstance().build("/spirit/BatteryActivity").navigation()
    }

    private fun updateMemoryInfo() {
        var desc = """
            运行内存：${formatGbCeil(PhoneUtils.getMemoryInfo() / (1024 * 1024 * 1024))}G
            可用内存：${formatGbCeil(PhoneUtils.getMemorySize(activity) / (1024 * 1024 * 1024))}G
            """.trimIndent()
        binding!!.memoryText.text = desc
        // Used percent is (total − available) × 100 / total in integer math; for example, 8 GiB
        // total with 2 GiB available gives 75.
        binding!!.memoryCircle.percent = ((PhoneUtils.getMemoryInfo() - PhoneUtils.getMemorySize(context)) * 100 / PhoneUtils.getMemoryInfo()).toInt()
        binding!!.memoryCircle.customText = "${((PhoneUtils.getMemoryInfo() - PhoneUtils.getMemorySize(context)) * 100) / PhoneUtils.getMemoryInfo()}%"
        val size = PhoneUtils.getRomInfo()
        desc = """
            存储空间：${formatGbCeil(size.total / (1024 * 1024 * 1024))}G
            可用容量：${formatGbCeil(size.avalible / (1024 * 1024 * 1024))}G
            """.trimIndent()
        binding!!.storageText.text = desc
        binding!!.storageCircle.percent = ((size.total - size.avalible) * 100 / size.total).toInt()
        binding!!.storageCircle.customText = "${100*(size.total - size.avalible) /size.total}%"
    }

    private fun updateBatteryView() {
        batteryMaxWidth = binding!!.previewBattery.width * 0.87
        val textViewPercent = binding!!.batteryPercent
        val layoutLevel = binding!!.batteryLevel
        // A zero scale would be a divisor below, so the update stops before touching the percent
        // text or the bar.
        if (batteryScale == 0) {
            return
        }
        batteryPercent = batteryLevel * 100 / batteryScale
        textViewPercent.text = batteryPercent.toString() + "%"
        val params = layoutLevel.layoutParams as LinearLayoutCompat.LayoutParams
        // The bar width is the full width scaled by level/scale. A 200 px preview gives a 174.0 px
        // maximum, and level 45 of 100 then gives 78 px.
        params.width = (batteryLevel * batteryMaxWidth / batteryScale).toInt()
        layoutLevel.layoutParams = params
    }

    companion object {
        /**
         * CEILING at one decimal on a whole number only appends .0, so 7 becomes "7.0".
         * formatGbFloor instead rounds the screen size down, so 6.58 becomes 6.5.
         */
        fun formatGbCeil(gb: Long): String {
            return BigDecimal(gb).setScale(1, RoundingMode.CEILING).toString()
        }

        fun formatGbFloor(gb: Double): String {
            return BigDecimal(gb).setScale(1, RoundingMode.FLOOR).toString()
        }
    }
}
