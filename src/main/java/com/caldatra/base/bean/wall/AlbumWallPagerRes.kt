/*
 * Holds the album list, where each album has an id, a name and a cover. Every property is nullable
 * and starts as null.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

// The "res" of service.picasso.adesk.com's wallpaper album list.
class AlbumWallPagerRes : Serializable {
    var album: List<AlbumBean>? = null

    class AlbumBean : Serializable {
        var id: String? = null
        var name: String? = null
        var cover: String? = null
    }
}
