/*
 * Models a nested data tree in which the nullable videowp list holds VideoWp records, and each
 * record can point to one nested User. Every class is Serializable, so the whole tree can go
 * through Java serialization as one object. Strings and lists start as null, and numbers and flags
 * start as 0 or false.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

class LightVideoDetailCategoryRes : Serializable {
    var videowp: List<VideoWp>? = null

    class VideoWp : Serializable {
        var bit_rate = 0
        var desc: String? = null
        var category: String? = null
        var atime: String? = null
        var playurl: String? = null
        var privacy: String? = null
        /**
         * Typed as Any?, so it accepts a value of any type; callers must check its runtime type
         * before using it as a specific type.
         */
        var uid: Any? = null
        var height = 0

        var user: User? = null

        var tag: String? = null
        var width = 0
        var favoriteurl: String? = null
        var set = 0
        var clickurl: String? = null
        var download = 0
        var view = 0
        var share = 0

        var downloadurl: String? = null
        var click = 0
        var adult = false
        var favorite = 0
        var id: String? = null
        var view_video: String? = null
        var img: String? = null
        var shareurl: String? = null
        var play = 0
        var duration = 0
        var favnum = 0
        var name: String? = null
        var seturl: String? = null

        var video: String? = null
        var viewurl: String? = null
        var opensearch = false
        /**
         * Every property here has a private setter, so code outside User can read it but can only
         * assign it through reflection.
         */
        class User : Serializable {
            var name: String? = null
                private set
            var isvip = false
                private set
            var id: String? = null
                private set
            var avatar: String? = null
                private set
            var follower = 0
                private set
            var auth: String? = null
                private set
            var viptime = 0
                private set
        }


    }
}
