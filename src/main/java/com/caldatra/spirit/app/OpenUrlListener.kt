/*
 * Handles the two buttons of a scan-result dialog for a web address: confirming sends a browsable
 * VIEW intent for the text, and either button then finishes the scanning activity.
 */
package com.caldatra.spirit.app

import android.content.Intent
import android.net.Uri
import app.media.ScanResult2
import com.caldatra.base.widget.listener.OnCommonDialogListener

class OpenUrlListener(
    private val result: ScanResult2?,
    private val activity: ScanActivity2) : OnCommonDialogListener {

    constructor(text: String?, activity: ScanActivity2) : this(ScanResult2().setText(text), activity)

    override fun selectCancel() {
        activity.finish()
    }
    override fun selectSure() {
        // If no activity can take the intent, startActivity throws and the exception is only
        // printed, so the activity still finishes below.
        try {
            val uri = Intent(Intent.ACTION_VIEW)
            uri.addCategory(Intent.CATEGORY_BROWSABLE)
            uri.data = Uri.parse(result?.text)
            activity.startActivity(uri)
        } catch (e: Exception) {
            println("当前手机未安装浏览器")
        }
        activity.finish()
    }
}
