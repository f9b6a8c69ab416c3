package com.caldatra.base.model

/**
 * Apk Bean
 */
data class AppEntity(
    val id: Int? = 0,
    var name: String? = null,
    var avatar: String? = null,
    var url: String? = null,
    var type: String? = null,
    var file_size: String? = null,
    var description: String? = null,
    var update_time: String? = null,
    var version: String? = null,
    var hots: Int? = 0,
    var office: Int? = 0,
    var order: Int? = 0,
    val tag: String? = null
)
