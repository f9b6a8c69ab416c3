/*
 * Logs both stages of QbSdk core initialisation under the X5InitCallback tag and changes no state.
 */
package com.caldatra.spirit.webview

import com.caldatra.base.widget.utils.LogUtils
import com.tencent.smtt.sdk.QbSdk

/** X5 start-up callback of the web-view pages: logs which core (X5 or the system WebView) serves them. */
class X5InitCallback : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
        LogUtils.i("X5InitCallback", "onCoreInitFinished")
    }

    override fun onViewInitFinished(isX5Core: Boolean) {
        LogUtils.i("X5InitCallback", "onViewInitFinished: isX5Core=$isX5Core")
    }
}
