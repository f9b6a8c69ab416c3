/*
 * Collects device facts on demand, one bean per area, with no state shared between calls. Values
 * come from system services, Build, Settings, the default Locale, PhoneUtils and kernel files
 * under /proc and /sys. readLines turns any file failure into an empty list, so each reader falls
 * back instead of throwing. Most numbers become display strings here: sizes go through Formatter,
 * and frequencies and temperatures become plain text. signalInfo and networkInfo share networkType
 * for the connection name.
 */
package hardware

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.text.format.Formatter
import android.webkit.WebSettings
import com.caldatra.base.utils.PhoneUtils
import com.mobile.mobilehardware.audio.AudioBean
import com.mobile.mobilehardware.battery.BatteryBean
import com.mobile.mobilehardware.build.BuildBean
import com.mobile.mobilehardware.camera.CameraBean
import com.mobile.mobilehardware.cpu.CpuBean
import com.mobile.mobilehardware.local.LocalBean
import com.mobile.mobilehardware.memory.MemoryBean
import com.mobile.mobilehardware.network.NetWorkBean
import com.mobile.mobilehardware.screen.ScreenBean
import com.mobile.mobilehardware.sdcard.SDCardBean
import com.mobile.mobilehardware.signal.SignalBean
import java.io.File
import java.util.Locale

/** Reads the device's CPU, memory, screen, cameras, Wi-Fi, audio, battery, build, locale and storage into MobileHardware's beans. */
object HardwareInfo {

    fun cpuInfo(): CpuBean {
        val bean = CpuBean()
        // The file is read once and then searched by field for each set of keys.
        val cpuinfo = readLines("/proc/cpuinfo")
        // Returns the trimmed text after the first colon of the first line that starts with any
        // key, or null if none does: "Hardware\t: abc" gives "abc".
        fun field(vararg keys: String) = cpuinfo.firstOrNull { line -> keys.any { line.startsWith(it) } }
            ?.substringAfter(':')?.trim()
        bean.cpuName = field("model name", "Processor") ?: Build.HARDWARE
        bean.cpuHardware = field("Hardware") ?: Build.HARDWARE
        bean.cpuAbi = Build.SUPPORTED_ABIS.joinToString(", ")
        bean.cpuCores = PhoneUtils.getCpuNumber().toString()
        // The kernel file's first line, or "0" when the file cannot be read.
        bean.cpuFreq = (readLines("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq").firstOrNull() ?: "0").trim()
        bean.cpuMaxFreq = PhoneUtils.getCpuFreq(true)
        bean.cpuMinFreq = PhoneUtils.getCpuFreq(false)
        // No thermal zone gives "null℃", which the caller takes for "no reading".
        val temp = readLines("/sys/class/thermal/thermal_zone0/temp").firstOrNull()?.trim()?.toDoubleOrNull()
        // Readings above 1000 are taken as thousandths of a degree: 42000 gives "42.0℃", while 42
        // also gives "42.0℃".
        bean.cpuTemp = "${temp?.let { if (it > 1000) it / 1000 else it }}℃"
        return bean
    }

    fun memoryInfo(context: Context): MemoryBean {
        val bean = MemoryBean()
        // Formatter picks the unit and the locale-specific form for each byte count.
        bean.ramAvailMemory = Formatter.formatFileSize(context, PhoneUtils.getMemorySize(context))
        bean.ramMemory = Formatter.formatFileSize(context, PhoneUtils.getMemoryInfo())
        val rom = PhoneUtils.getRomInfo()
        bean.romMemoryAvailable = Formatter.formatFileSize(context, rom.avalible)
        bean.romMemoryTotal = Formatter.formatFileSize(context, rom.total)
        val sd = StatFs(Environment.getExternalStorageDirectory().path)
        // Bytes are blocks times block size: 1000 free blocks of 4096 bytes give 4,096,000.
        bean.sdCardMemoryAvailable = Formatter.formatFileSize(context, sd.availableBlocksLong * sd.blockSizeLong)
        bean.sdCardMemoryTotal = Formatter.formatFileSize(context, sd.blockCountLong * sd.blockSizeLong)
        return bean
    }

    fun screenInfo(context: Context): ScreenBean {
        val bean = ScreenBean()
        val screen = PhoneUtils.getScreen(context)
        bean.densityDpi = screen.dpi
        bean.densityScale = context.resources.displayMetrics.density
        bean.height = screen.height
        bean.width = screen.width
        val resolver = context.contentResolver
        // Missing settings read as 0, so an absent brightness mode counts as manual and an absent
        // rotation setting counts as off.
        bean.isScreenAuto = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0) ==
            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        bean.isScreenAutoChange = Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
        bean.screenBrightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 0)
        return bean
    }

    fun cameraInfo(context: Context): CameraBean {
        val bean = CameraBean()
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Every camera id gets one entry, in the order the manager lists them.
        for (id in manager.cameraIdList) {
            val characteristics = manager.getCameraCharacteristics(id)
            val item = CameraBean.CameraInfoBean()
            item.cameraFacing = when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                CameraCharacteristics.LENS_FACING_FRONT -> "front"
                CameraCharacteristics.LENS_FACING_BACK -> "back"
                CameraCharacteristics.LENS_FACING_EXTERNAL -> "external"
                else -> "unknown"
            }
            // Comparing to true turns a null characteristic into false.
            item.isFlashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            val formats = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.outputFormats
            // A camera without a stream configuration map gets an empty format list.
            item.outputFormats = formats?.map { formatName(it) } ?: emptyList()
            bean.cameraInfo.add(item)
        }
        return bean
    }

    @Suppress("DEPRECATION")
    fun signalInfo(context: Context): SignalBean {
        val bean = SignalBean()
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only the current Wi-Fi connection is read. Without connection info, every Wi-Fi field
        // keeps the bean's default.
        val info = wifi.connectionInfo
        if (info != null) {
            bean.bssid = info.bssid
            bean.ssid = info.ssid
            bean.macAddress = info.macAddress
            bean.rssi = info.rssi
            // calculateSignalLevel maps the RSSI onto 5 levels, numbered 0 to 4.
            bean.level = WifiManager.calculateSignalLevel(info.rssi, 5)
            bean.linkSpeed = "${info.linkSpeed}${WifiInfo.LINK_SPEED_UNITS}"
            bean.supplicantState = info.supplicantState?.name
            val ip = info.ipAddress
            bean.ipAddress = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
        }
        bean.networkType = networkType(context)
        // Counts as a proxy only when the JVM's http.proxyHost property is set and not empty.
        bean.isProxy = !System.getProperty("http.proxyHost").isNullOrEmpty()
        return bean
    }

    fun audioInfo(context: Context): AudioBean {
        val bean = AudioBean()
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Records the current and maximum volume index for five streams; each maximum comes from
        // the device for that stream.
        bean.currentNotifications = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        bean.maxNotifications = audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        bean.currentMusic = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        bean.maxMusic = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        bean.currentAlarm = audio.getStreamVolume(AudioManager.STREAM_ALARM)
        bean.maxAlarm = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        bean.currentSystem = audio.getStreamVolume(AudioManager.STREAM_SYSTEM)
        bean.maxSystem = audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
        bean.currentCall = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        bean.maxCall = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
        return bean
    }

    /** From the sticky ACTION_BATTERY_CHANGED broadcast; without one every value reads as unknown. */
    fun batteryInfo(context: Context): BatteryBean {
        val bean = BatteryBean()
        // A null receiver only returns the last sticky broadcast and registers nothing.
        val intent: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // An integer percent of level over scale: 7 of 9 gives 700 / 9 = "77%". A missing level or
        // a non-positive scale gives "unknown".
        bean.batteryPercent = if (level >= 0 && scale > 0) "${level * 100 / scale}%" else "unknown"
        bean.health = when (intent?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheat"
            BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "over voltage"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "failure"
            BatteryManager.BATTERY_HEALTH_COLD -> "cold"
            else -> "unknown"
        }
        // Any other plug value, a missing extra or a null intent all give "unplugged".
        bean.plugState = when (intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
            BatteryManager.BATTERY_PLUGGED_AC -> "ac"
            BatteryManager.BATTERY_PLUGGED_USB -> "usb"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "wireless"
            else -> "unplugged"
        }
        bean.status = when (intent?.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "not charging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            else -> "unknown"
        }
        bean.technology = intent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "unknown"
        // The extra is in tenths of a degree, so 315 gives "31.5℃". If the intent lacks the extra,
        // the reading is 0.0.
        bean.temperature = intent?.let { "${it.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0}℃" } ?: "unknown"
        return bean
    }

    fun buildInfo(): BuildBean {
        val bean = BuildBean()
        bean.board = Build.BOARD
        bean.bootloader = Build.BOOTLOADER
        bean.brand = Build.BRAND
        bean.device = Build.DEVICE
        bean.display = Build.DISPLAY
        bean.hardware = Build.HARDWARE
        bean.tags = Build.TAGS
        bean.id = Build.ID
        bean.manufacturer = Build.MANUFACTURER
        bean.model = Build.MODEL
        bean.product = Build.PRODUCT
        bean.release = Build.VERSION.RELEASE
        bean.sdkInt = Build.VERSION.SDK_INT
        return bean
    }

    fun userAgent(context: Context): String =
        try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            // Any exception from the WebView lookup falls back to the http.agent property, and
            // then to an empty string.
            System.getProperty("http.agent") ?: ""
        }

    /**
     * The context is not used; the whole check is PhoneUtils'.
     */
    fun isRoot(context: Context): Boolean = PhoneUtils.isSystemRoot()

    fun localInfo(): LocalBean {
        val bean = LocalBean()
        // Read from the default Locale at call time; either part may be empty.
        bean.country = Locale.getDefault().country
        bean.language = Locale.getDefault().language
        return bean
    }

    fun sdcardInfo(): SDCardBean {
        val bean = SDCardBean()
        // Only a read-write mount counts, so MEDIA_MOUNTED_READ_ONLY gives false.
        bean.isSDCardEnable = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        bean.sdCardPath = Environment.getExternalStorageDirectory().absolutePath
        return bean
    }

    @Suppress("DEPRECATION")
    fun networkInfo(context: Context): NetWorkBean {
        val bean = NetWorkBean()
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A null active network compares unequal to true, so it reads as unavailable.
        bean.isNetworkAvailable = info?.isConnected == true
        bean.networkType = networkType(context)
        return bean
    }

    @Suppress("DEPRECATION")
    private fun networkType(context: Context): String {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // The connected network's type name, or "none" when there is no active network or it is
        // not connected.
        return info?.takeIf { it.isConnected }?.typeName ?: "none"
    }

    private fun formatName(format: Int): String = when (format) {
        ImageFormat.JPEG -> "JPEG"
        ImageFormat.NV21 -> "NV21"
        ImageFormat.YUV_420_888 -> "YUV_420_888"
        ImageFormat.RAW_SENSOR -> "RAW_SENSOR"
        // Formats outside the five named ones print as their decimal constant.
        ImageFormat.PRIVATE -> "PRIVATE"
        else -> format.toString()
    }

    private fun readLines(path: String): List<String> =
        try {
            // Any failure, including a missing or unreadable file, yields an empty list.
            File(path).readLines()
        } catch (e: Exception) {
            emptyList()
        }
}
