/*
 * Builds a read-only device report on one screen. Each section queries one HardwareInfo call and
 * formats its fields into label-and-value rows, usually two pairs per row separated by four
 * spaces. It then binds the rows to the matching list in the layout through a separate
 * PhoneInfoListViewAdapter. All of this runs synchronously in showHardwareInfo, which initParams
 * calls once after the title and buttons are set up. The adapter fields are assigned only there,
 * so reading one earlier would throw because they are lateinit.
 */
package com.caldatra.spirit.sensor

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.PhoneInfoListViewAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPhoneInfoBinding
import com.mobile.mobilehardware.camera.CameraBean
import hardware.HardwareInfo

/**
 * 硬件信息、系统信息、手机信息 以及内存等各类信息的展示
 */
@Route(path = "/spirit/PhoneInfoActivity")
class PhoneInfoActivity : BaseVBActivity<ActivityPhoneInfoBinding>(R.layout.activity_phone_info) {

    /**
     * Used as the log tag for the signal dump at the end of showHardwareInfo.
     */
    private var tag = "PhoneInfoActivity"

    private lateinit var memoryAdapter: PhoneInfoListViewAdapter
    private lateinit var networkAdapter: PhoneInfoListViewAdapter
    private lateinit var buildAdapter: PhoneInfoListViewAdapter
    private lateinit var batteryAdapter: PhoneInfoListViewAdapter
    private lateinit var audioAdapter: PhoneInfoListViewAdapter
    private lateinit var signalAdapter: PhoneInfoListViewAdapter
    private lateinit var cameraAdapter: PhoneInfoListViewAdapter
    private lateinit var screenAdapter: PhoneInfoListViewAdapter
    private lateinit var cpuAdapter: PhoneInfoListViewAdapter

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        showHardwareInfo()
    }

    /**
     * 查询手机各硬件信息，并展示在界面上
     */
    private fun showHardwareInfo() {

        val cpuInfo = HardwareInfo.cpuInfo()
        val cpuList = ArrayList<String>()
        // When the temperature text contains "null℃", the reading came back null and was formatted
        // with the unit. The row then shows only the name; otherwise the name and temperature
        // share one row.
        if (cpuInfo.cpuTemp.contains("null℃")) {
            cpuList.add("CPU名称：${cpuInfo.cpuName}")
        } else {
            cpuList.add("CPU名称：${cpuInfo.cpuName}    CPU温度：${cpuInfo.cpuTemp}")
        }
        cpuList.add("CPU架构：${cpuInfo.cpuAbi}    CPU核数：${cpuInfo.cpuCores}")
        cpuList.add("CPU频率：${cpuInfo.cpuFreq}    CPU硬件名：${cpuInfo.cpuHardware}")
        cpuList.add("CPU最大频率：${cpuInfo.cpuMaxFreq}    CPU最小频率：${cpuInfo.cpuMinFreq}")
        // Each section creates its own adapter, so the sections never share a data list.
        cpuAdapter = PhoneInfoListViewAdapter()
        cpuAdapter.setData(cpuList)
        binding.cpuList.adapter = cpuAdapter

        val memoryBean = HardwareInfo.memoryInfo(this)
        val memoryList = ArrayList<String>()
        memoryList.add("RAM可用内存：${memoryBean.ramAvailMemory}    RAM全部内存：${memoryBean.ramMemory}")
        memoryList.add("ROM可用内存：${memoryBean.romMemoryAvailable}    ROM全部内存：${memoryBean.romMemoryTotal}")
        memoryList.add("内存卡可用内存：${memoryBean.sdCardMemoryAvailable}    内存卡全部内存：${memoryBean.sdCardMemoryTotal}")
        memoryAdapter = PhoneInfoListViewAdapter()
        memoryAdapter.setData(memoryList)
        binding.memoryList.adapter = memoryAdapter

        val screenBean = HardwareInfo.screenInfo(this)
        val screenList = ArrayList<String>()
        screenList.add("像素密度：${screenBean.densityDpi}    屏幕密度：${screenBean.densityScale}")
        screenList.add("屏幕高度：${screenBean.height}    屏幕宽度：${screenBean.width}")
        screenList.add("亮度自动调节：${screenBean.isScreenAuto}    屏幕亮度：${screenBean.screenBrightness}")
        screenList.add("屏幕自动旋转：${screenBean.isScreenAutoChange}")
        screenAdapter = PhoneInfoListViewAdapter()
        screenAdapter.setData(screenList)
        binding.screenList.adapter = screenAdapter

        val cameraBean = HardwareInfo.cameraInfo(this)
        val cameraList = ArrayList<String>()
        // The camera section is bound only when at least one camera is reported. With none,
        // cameraList gets no adapter and cameraAdapter stays uninitialized.
        if (cameraBean.cameraInfo.size > 0) {
            for (i in 0 until cameraBean.cameraInfo.size) {
                // The cast throws ClassCastException if an element is not a CameraInfoBean.
                val item = cameraBean.cameraInfo[i] as CameraBean.CameraInfoBean
                cameraList.add("摄像头位置：${item.cameraFacing}    是否有闪光灯：${item.isFlashAvailable}")
                // Removes every bracket from the collection's string form, so a toString like "[a,
                // b]" becomes "a, b". Each camera contributes two rows, so two cameras give four
                // rows.
                var outputs = item.outputFormats.toString()
                outputs = outputs.replace("[", "").replace("]", "")
                cameraList.add("照片支持的格式：$outputs")
            }
            cameraAdapter = PhoneInfoListViewAdapter()
            cameraAdapter.setData(cameraList)
            binding.cameraList.adapter = cameraAdapter
        }

        val signalBean = HardwareInfo.signalInfo(this)
        val signalList = ArrayList<String>()
        signalList.add("bssid：${signalBean.bssid}    信号等级：${signalBean.level}")
        signalList.add("mac地址：${signalBean.macAddress}    网络类型：${signalBean.networkType}")
        signalList.add("IP地址：${signalBean.ipAddress}    ssid：${signalBean.ssid}")
        signalList.add("连接状态：${signalBean.supplicantState}    信号强度：${signalBean.rssi}")
        signalList.add("是否开启代理：${signalBean.isProxy}    网络速度：${signalBean.linkSpeed}")
        signalAdapter = PhoneInfoListViewAdapter()
        signalAdapter.setData(signalList)
        binding.signalList.adapter = signalAdapter

        val audioBean = HardwareInfo.audioInfo(this)
        val audioList = ArrayList<String>()
        audioList.add("当前提示音量：${audioBean.currentNotifications}    最大提示音量：${audioBean.maxNotifications}")
        audioList.add("当前媒体音量：${audioBean.currentMusic}    最大媒体音量：${audioBean.maxMusic}")
        audioList.add("当前闹钟音量：${audioBean.currentAlarm}    最大闹钟音量：${audioBean.maxAlarm}")
        audioList.add("当前系统音量：${audioBean.currentSystem}    最大系统音量：${audioBean.maxSystem}")
        audioList.add("当前通话音量：${audioBean.currentCall}    最大通话音量：${audioBean.maxCall}")
        audioAdapter = PhoneInfoListViewAdapter()
        audioAdapter.setData(audioList)
        binding.audioList.adapter = audioAdapter

        val batteryBean = HardwareInfo.batteryInfo(this)
        val batteryList = ArrayList<String>()
        batteryList.add("电池电量：${batteryBean.batteryPercent}    电池健康状况：${batteryBean.health}")
        batteryList.add("电池充电方式：${batteryBean.plugState}    电池状态：${batteryBean.status}")
        batteryList.add("电池的技术制造：${batteryBean.technology}    电池温度：${batteryBean.temperature}")
        batteryAdapter = PhoneInfoListViewAdapter()
        batteryAdapter.setData(batteryList)
        binding.batteryList.adapter = batteryAdapter

        val buildBean = HardwareInfo.buildInfo()
        val buildList = ArrayList<String>()
        buildList.add("主板名称：${buildBean.board}    系统引导程序版本号：${buildBean.bootloader}")
        buildList.add("系统定制商：${buildBean.brand}    设备参数：${buildBean.device}")
        buildList.add("显示屏参数：${buildBean.display}")
        buildList.add("设备标签：${buildBean.tags}    系统版本：${buildBean.id}")
        buildList.add("硬件厂商：${buildBean.manufacturer}    手机型号：${buildBean.model}")
        buildList.add("手机厂商：${buildBean.product}    硬件名称：${buildBean.hardware}")
        buildList.add("安卓版本：${buildBean.release}    API版本：${buildBean.sdkInt}")
        buildAdapter = PhoneInfoListViewAdapter()
        buildAdapter.setData(buildList)
        binding.buildList.adapter = buildAdapter

        // The last list mixes the user agent, root status, locale and SD card state with the
        // network fields. It has no section of its own for these values.
        val userAgent = HardwareInfo.userAgent(this)
        val isRoot = HardwareInfo.isRoot(this)
        val localBean = HardwareInfo.localInfo()
        val sdcardBean = HardwareInfo.sdcardInfo()
        val networkBean = HardwareInfo.networkInfo(this)
        val networkList = ArrayList<String>()
        networkList.add("UserAgent：$userAgent")
        networkList.add("网络是否可用：${networkBean.isNetworkAvailable}    网络类型：${networkBean.networkType}")
        networkList.add("国家：${localBean.country}    语言：${localBean.language}    是否root：$isRoot    ")
        networkList.add("SD卡是否可用：${sdcardBean.isSDCardEnable}    SD卡路径：${sdcardBean.sdCardPath}")
        // A padding row whose visible text is only spaces, appended as the final entry.
        networkList.add("    ")
        networkAdapter = PhoneInfoListViewAdapter()
        networkAdapter.setData(networkList)
        binding.networkList.adapter = networkAdapter
        // Calls signalInfo a second time instead of reusing signalBean. The logged JSON is
        // therefore a fresh query and may differ from the values shown in the list.
        com.blankj.utilcode.util.LogUtils.dTag(tag, "aaaaaaa mobileRssi" + com.blankj.utilcode.util.GsonUtils.toJson(HardwareInfo.signalInfo(this)))
    }
}
