/*
 * Collects device facts for display. Some come from Build fields and system services, others from
 * reading /proc and sysfs files or calling hidden platform classes by reflection. Readers of files
 * and reflected values return 0, "0", "" or false when the source is missing.
 */
package com.caldatra.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/** Device facts for the phone page: brand, system, root, memory, storage, CPU and screen. */
public class PhoneUtils {

    /** Internal storage in bytes. */
    public static class RomInfo {
        public long total;
        /**
         * Free bytes available to the app on the data partition.
         */
        public long avalible;
    }

    /** Screen size in pixels and its density in dpi. */
    public static class Screen {
        public int width;
        public int height;
        /**
         * The density bucket, such as 480, not the exact physical dpi.
         */
        public int dpi;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isHarmonyOs() {
        try {
            // Looked up by reflection; where the class is absent, the catch returns false.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is static, so the object passed to invoke is ignored.
            Object brand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    /** HarmonyOS version from the system property hw_sc.build.platform.version, "" when unknown. */
    public static String getHarmonyVersion() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // SystemProperties is a hidden platform class, so its get(key, default) is reached by
            // reflection; a missing property gives the default "".
            return (String) properties.getMethod("get", String.class, String.class).invoke(properties, "hw_sc.build.platform.version", "");
        } catch (Exception e) {
            return "";
        }
    }

    /** True when an su binary is found in one of the usual places. */
    public static boolean isSystemRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/", "/su/bin/"}) {
            // Only the presence of a file named su is checked; it is not run.
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }

    /** Total RAM in bytes, from MemTotal in /proc/meminfo; 0 when unreadable. */
    public static long getMemoryInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // All non-digits are stripped and kB are converted to bytes. Example:
                    // "MemTotal: 3848124 kB" gives 3848124 * 1024.
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024;
                }
            }
        } catch (IOException | NumberFormatException ignored) {
        }
        return 0;
    }

    /** Available RAM in bytes. */
    public static long getMemorySize(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // availMem is the memory the system reports as currently available, not the total.
        return info.availMem;
    }

    /** Size and free space of the data partition. */
    public static RomInfo getRomInfo() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        RomInfo info = new RomInfo();
        // Multiplying long block counts by the block size gives bytes without int overflow on
        // large partitions.
        info.total = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        info.avalible = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        return info;
    }

    /** Highest (max true) or lowest frequency of CPU 0 in kHz, as read from sysfs; "0" when unreadable. */
    public static String getCpuFreq(boolean max) {
        // Only CPU 0 is read; on cores with different speeds, other CPUs may run at other
        // frequencies.
        String file = "/sys/devices/system/cpu/cpu0/cpufreq/" + (max ? "cpuinfo_max_freq" : "cpuinfo_min_freq");
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? "0" : line.trim();
        } catch (IOException e) {
            return "0";
        }
    }

    public static int getCpuNumber() {
        // The count of processors available to the runtime.
        return Runtime.getRuntime().availableProcessors();
    }

    public static Screen getScreen(Context context) {
        // Real metrics cover the whole display, including system bars, not just the app window.
        DisplayMetrics metrics = realMetrics(context);
        Screen screen = new Screen();
        screen.width = metrics.widthPixels;
        screen.height = metrics.heightPixels;
        screen.dpi = metrics.densityDpi;
        return screen;
    }

    /** Screen diagonal in inches. */
    public static double getPhysicsScreenSize(Context context) {
        DisplayMetrics metrics = realMetrics(context);
        // Pixels divided by the physical dpi give inches per side. Example: 1080 and 2340 pixels
        // at 400 dpi give 2.7 and 5.85 inches, a diagonal of about 6.44 inches.
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
