/*
 * Mutable holder with an integer id and five nullable string fields.
 */
package com.caldatra.base.model

class AppLiveEntity {
    var id: Int = 0
    var name: String? = null
    var negative: String? = null
    var password: String? = null
    var secret: String? = null
    var sign: String? = null
}
