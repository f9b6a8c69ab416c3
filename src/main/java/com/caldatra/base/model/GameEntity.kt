/*
 * Game record: five required constructor values plus four optional descriptive properties.
 */
package com.caldatra.base.model

class GameEntity(var id: Int, var name: String, var url: String, var direction: Int,var visible: Int) {
    var avatar: String? = null
    var type: Int = 0
    var typeName: String? = null
    var desc: String? = null
}
