package com.caldatra.base.utils

import android.content.Context
import android.content.pm.PackageManager

/** 安全检测: true when a hook framework (Xposed, Substrate) is installed or loaded in this process. */
class SafeUtils {

    companion object {

        private val hookPackages = listOf(
            "de.robv.android.xposed.installer",
            "org.meowcat.edxposed.manager",
            "org.lsposed.manager",
            "com.saurik.substrate"
        )

        private val hookClasses = listOf(
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XposedHelpers",
            "com.saurik.substrate.MS"
        )

        fun isHook(context: Context): Boolean {
            for (name in hookPackages) {
                try {
                    context.packageManager.getPackageInfo(name, 0)
                    return true
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            for (name in hookClasses) {
                try {
                    ClassLoader.getSystemClassLoader().loadClass(name)
                    return true
                } catch (e: ClassNotFoundException) {
                }
            }
            return false
        }
    }
}
