/*
 * Inspects the current call stack, captured by throwing and catching an exception. Returns true as
 * soon as any frame's class name starts with none of the expected prefixes: com.android,
 * java.lang, android or the app's package name.
 */
package com.caldatra.base.utils

import android.content.Context

/**
 * Hook检测
 */
class HookUtil {

    companion object {

        fun isHook(context: Context): Boolean {
            val packages = listOf("com.android", "java.lang", "android", context.packageName)
            return try {
                throw Exception("gg")
            } catch (e: Exception) {
                for (element in e.stackTrace) {
                    val flag = packages.map {
                        element.className.startsWith(it)
                    }
                    if (!flag.contains(true)) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
