/*
 * Holds the category list, where each entry has an id, a name and a cover. Every property is
 * nullable and starts as null.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

// The "res" of service.picasso.adesk.com's lightwp category list.
class LightCategoryRes : Serializable {
    var category: List<CategoryBean>? = null

    class CategoryBean : Serializable {
        var id: String? = null
        var name: String? = null
        var cover: String? = null
    }
}
