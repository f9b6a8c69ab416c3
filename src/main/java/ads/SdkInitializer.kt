/*
 * Initializes the ad SDK with app credentials, enables network debug logging and requests
 * test-mode device info through a callback, and only then starts the SDK.
 */
package ads

import android.content.Context
import com.anythink.core.api.ATSDK

object SdkInitializer {

    var tag: String = "TakuConfig"

    fun init(context: Context) {
        ATSDK.init(context, "YOUR_APP_ID", "YOUR_APP_KEY")
        ATSDK.setNetworkLogDebug(true)
        ATSDK.testModeDeviceInfo(context) { s1: String? -> logInit(s1) }

        ATSDK.start()
    }

    private fun logInit(s: String?) {
        "ATSDK init: $s"
    }

}
