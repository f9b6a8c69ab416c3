/*
 * Handles the two buttons of a scan-result dialog for plain text: confirming copies the result's
 * text to the system clipboard as a plain-text clip and shows a toast, and either button then
 * finishes the scanning activity.
 */
package com.caldatra.spirit.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.media.ScanResult2
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnCommonDialogListener

class CopyTextListener(
    private val result: ScanResult2?,
    private val activity: ScanActivity2
) : OnCommonDialogListener {

    /**
     * Wraps raw text in a fresh ScanResult2 so text decoded from an album image can use the same
     * listener.
     */
    constructor(text: String?, activity: ScanActivity2) : this(ScanResult2().setText(text), activity)

    override fun selectCancel() {
        activity.finish()
    }
    override fun selectSure() {
        val clip: ClipboardManager? =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clip?.setPrimaryClip(ClipData.newPlainText("clipboard", result?.text.toString()))
            ToastUitls.showShortToast(activity, "复制成功")
        activity.finish()

    }
}
