/*
 * Offers stateless emulator checks. checkEmulatorTest combines build-property matching with
 * telephony and dialer checks. Other helpers read the CPU description from /proc/cpuinfo, list
 * supported ABIs or test for a light sensor. checkIsNotRealPhone builds on readCpuInfo, and no
 * call depends on another having run first.
 */
package com.caldatra.base.utils

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class EmulatorUtils {

    companion object {

        fun checkEmulator(context: Context): Boolean {
            return false
        }

        fun isEmulator(): Boolean {
            return false
        }

        fun checkEmulatorTest(context: Context): Boolean {
            val intent = Intent()
            intent.data = Uri.parse("tel:" + "123456")
            intent.action = Intent.ACTION_DIAL
            // Resolved before any other check: true when some activity can handle a dial intent
            // for a dummy number. A missing dialer later marks the device as emulated.
            val IsCall = intent.resolveActivity(context.packageManager) != null

            // 基本信息
            val bFinger = Build.FINGERPRINT.startsWith("generic")
            val bFinger2 = Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
            val bFinger3 = Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
            val bModel = Build.MODEL.contains("google_sdk")
            val bEmu = Build.MODEL.contains("Emulator")
            val bSdk = Build.MODEL.contains("Android SDK built for x86")
            val bManu = Build.MANUFACTURER.contains("Genymotion")
            val bBrand = Build.BRAND.startsWith("generic") &&
                    Build.DEVICE.startsWith("generic")
            val bPro = "google_sdk" == Build.PRODUCT
            // Any single build-property match returns true at once, so the telephony service is
            // only queried when every one of these fails.
            if (bFinger || bFinger2 || bFinger3
                || bModel || bEmu || bSdk || bManu || bBrand || bPro
            ) {
                return true
            }

            // 运营商
            val tm: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Lowercased, so an operator name of Android in any letter case matches the comparison
            // below.
            val opName = tm.networkOperatorName.lowercase(Locale.getDefault())
            // android 模拟器认为是测试设备 所以检测是否可以拨打电话来增加模拟器对抗
            if (opName == "android" || !IsCall) { // 运营商为 android 或者 没有发现拨号 则为模拟器
                return true
            }
            return false
        }

        /**
         * Runs cat on /proc/cpuinfo and joins its lines with no separator between them, then
         * lowercases the result. On an IOException the empty string is returned, which no later
         * substring check matches.
         */
        fun readCpuInfo(): String {
            var result = ""
            try {
                val args = arrayOf("/system/bin/cat", "/proc/cpuinfo")
                val cmd = ProcessBuilder(*args)
                val process = cmd.start()
                val sb = StringBuffer()
                var readLine: String? = ""
                val responseReader = BufferedReader(
                    InputStreamReader(process.inputStream, "utf-8")
                )
                while (responseReader.readLine().also { readLine = it } != null) {
                    sb.append(readLine)
                }
                responseReader.close()
                result = sb.toString().lowercase(Locale.getDefault())
            } catch (ex: IOException) {
            }
            return result
        }

        /**
         * Appends a comma after every ABI, so arm64-v8a and armeabi-v7a give
         * "arm64-v8a,armeabi-v7a,". An empty array gives an empty string.
         */
        fun getCpuInfo(): String {
            val cpu_abis = Build.SUPPORTED_ABIS
            val stringBuffer = StringBuilder()
            for (element in cpu_abis) {
                stringBuffer.append(element).append(",")
            }
            return stringBuffer.toString()
        }

        fun notHasLightSensorManager(context: Context): Boolean {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensor8 = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
            return sensor8 == null
        }

        /**
         * True when the lowercased CPU text mentions intel or amd. Because readCpuInfo returns an
         * empty string on failure, a read error yields false.
         */
        fun checkIsNotRealPhone(): Boolean {
            val cpuInfo = readCpuInfo()
            return cpuInfo.contains("intel") || cpuInfo.contains("amd")
        }
    }
}
