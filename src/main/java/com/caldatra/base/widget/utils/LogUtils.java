/*
 * Wraps android.util.Log with tag and message overloads, plus tag and throwable overloads, and
 * gates every call on a debug flag. The e, i and w methods write to Logcat, while d and v only
 * build a string.
 */
package com.caldatra.base.widget.utils;

import android.util.Log;

import config.AppConfig;

public class LogUtils {
    /**
     * Copied once when the class initializes; every method checks it and does nothing when it is
     * false.
     */
    private static boolean isDebug = AppConfig.DEBUG;

    /**
     * 调试输出
     */
    public static void d(String tag, String msg) {
        if (isDebug) {
            // 不输出到 Logcat
            new StringBuilder().append("").append(msg);
        }
    }

    /**
     * 信息输出
     */
    public static void e(String tag, String msg) {
        if (isDebug) {
            // Concatenating with "" turns a null msg into the text "null", so Log always receives
            // a non-null string.
            Log.e(tag, "" + msg);
        }
    }

    /**
     * 信息输出
     */
    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, "" + msg);
        }
    }

    /**
     * 信息输出
     */
    public static void v(String tag, String msg) {
        if (isDebug) {
            // 不输出到 Logcat
            new StringBuilder().append("").append(msg);
        }
    }

    /**
     * 信息输出
     */
    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, "" + msg);
        }
    }

    /**
     * 打印错误堆栈 Exception
     */
    public static void e(String tag, Throwable e) {
        if (isDebug) {
            // The message is empty, so the entry shows only the throwable and its stack trace.
            Log.e(tag, "", e);
        }
    }

    /**
     * 打印错误堆栈 Exception
     */
    public static void w(String tag, Throwable e) {
        if (isDebug) {
            Log.w(tag, "", e);
        }
    }

    /**
     * 打印错误信息
     */
    public static void e(String tag, String msg, Throwable e) {
        if (isDebug) {
            // Writes the message and the stack trace as a single Logcat entry.
            Log.e(tag, "" + msg, e);
        }
    }

    /**
     * 打印错误信息
     */
    public static void w(String tag, String msg, Throwable e) {
        if (isDebug) {
            Log.w(tag, "" + msg, e);
        }
    }
}
