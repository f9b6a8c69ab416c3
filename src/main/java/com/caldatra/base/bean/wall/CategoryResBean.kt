/*
 * A generic holder for one category list; category stays null until it is filled.
 */
package com.caldatra.base.bean.wall

import java.io.Serializable

// The "res" of service.picasso.adesk.com's vertical category list; T is the type of a category.
class CategoryResBean<T> : Serializable {
    var category: List<T>? = null
}
