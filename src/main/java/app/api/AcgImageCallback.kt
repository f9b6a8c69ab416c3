/*
 * Single-method listener through which an AcgImage result is handed to its implementer.
 */
package app.api

import com.caldatra.base.bean.AcgImage

interface AcgImageCallback {
    fun onAcgImage(acg: AcgImage)
}
