/*
 * Single-method listener through which an EveryEnglish result is handed to its implementer.
 */
package app.api

import com.caldatra.base.bean.EveryEnglish

interface EveryEnglishCallback {
    fun onEveryEnglish(everyEnglish: EveryEnglish)
}
