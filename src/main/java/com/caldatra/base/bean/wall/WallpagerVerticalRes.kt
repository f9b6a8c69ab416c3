/*
 * Models a data tree in which the nullable vertical list holds VerticalBean records. Each record
 * keeps scalar fields plus tag and cid string lists, and both classes are Serializable.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

class WallpagerVerticalRes : Serializable {
    var vertical: List<VerticalBean>? = null

    class VerticalBean : Serializable {
        var isCr = false
        var atime = 0.0
        var favs = 0
        var thumb: String? = null
        var rank = 0
        var views = 0
        var desc: String? = null
        var ncos = 0
        var id: String? = null
        var isXr = false
        var preview: String? = null
        var wp: String? = null
        var store: String? = null
        var rule: String? = null
        var source_type: String? = null
        var img: String? = null

        var tag: List<String>? = null
        var cid: List<String>? = null

        /**
         * The star projection leaves the element type open, so elements read back only as Any?.
         */
        var url: List<*>? = null

    }
}
