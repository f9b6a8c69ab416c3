package com.caldatra.base.utils

import android.app.Activity
import android.content.Context
import android.os.Process

/** 进程处理: called when an integrity check fails; closes the activity task and kills the process. */
class SystemUtils {

    companion object {

        fun checkAppProcess(context: Context) {
            if (context is Activity) {
                context.finishAffinity()
            }
            Process.killProcess(Process.myPid())
        }
    }
}
