/*
 * Single-method listener through which a GoodWordsResponse is handed to its implementer.
 */
package app.api

import com.caldatra.base.bean.GoodWordsResponse

interface GoodWordsCallback {
    fun onGoodWords(goodWordsResponse: GoodWordsResponse)
}
