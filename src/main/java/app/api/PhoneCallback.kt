/*
 * The bean is nullable, so implementations must handle a missing result.
 */
package app.api

import com.caldatra.base.bean.PhoneBean

/**
 * Receives the number's attribution once the request completes.
 */
interface PhoneCallback {
    fun onPhone(bean: PhoneBean?)
}
