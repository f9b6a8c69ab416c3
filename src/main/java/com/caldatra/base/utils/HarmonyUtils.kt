/*
 * Reports a HarmonyOS build string by passing the device through three gates in order: a
 * manufacturer name check, a reflective query of a vendor BuildEx class for its OS brand, and the
 * presence of an ohos system class. The display id system property is read reflectively only when
 * all three pass. Every failure path leaves the default "-1".
 */
package com.caldatra.base.utils

import android.os.Build

import java.util.Locale

/**
 * 鸿蒙os检测
 */
class HarmonyUtils {
    companion object {

        private fun getPhoneBrand(): String {
            return if (Build.MANUFACTURER.isNotEmpty()) {
                Build.MANUFACTURER.lowercase(Locale.getDefault())
            } else {
                "unknown"
            }
        }

        /**
         * Calls the static getOsBrand method reflectively. Catching Throwable means a missing
         * class or method yields false instead of an error.
         */
        private fun isHarmonyOs(): Boolean {
            try {
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass) ?: return false
                return "harmony".equals(osBrand.toString(), ignoreCase = true)
            } catch (e: Throwable) {
            }
            return false
        }

        private fun isHarmonyOsCheck(): Boolean {
            return try {
                Class.forName("ohos.utils.system.SystemCapability")
                true
            } catch (e: Exception) {
                false
            }
        }

        private fun isHuaWei(): Boolean {
            val brand = getPhoneBrand()
            return brand.contains("HUAWEI") || brand.contains("OCE") || brand.contains("huawei") || brand.contains("honor")
        }

        /**
         * A device that passes every gate but whose property read throws still returns "-1",
         * because the catch keeps the initial value.
         */
        fun getHarmonyOsVersion(): String {
            var harmonyOSVersion = "-1"
            if (isHuaWei()) {
                if (isHarmonyOs()) {
                    if (isHarmonyOsCheck()) {
                        try {
                            val spClz = Class.forName("android.os.SystemProperties")
                            harmonyOSVersion = spClz.getMethod("get", String::class.java).invoke(spClz, "ro.huawei.build.display.id") as String
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            return harmonyOSVersion
        }
    }
}
