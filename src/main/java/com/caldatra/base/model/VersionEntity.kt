/*
 * Serializable version record whose four string fields all default to null.
 */
package com.caldatra.base.model

import java.io.Serializable

class VersionEntity :Serializable{
    var version: String? = null
    var download: String? = null
    var desc: String? = null
    var minVersion:String? = null
}
