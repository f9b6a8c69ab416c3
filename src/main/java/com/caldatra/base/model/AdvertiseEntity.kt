package com.caldatra.base.model

/**
 * 广告实体类
 */
data class AdvertiseEntity(
    val avatar: String? = null,
    val id: Int? = 0,
    val name: String? = null,
    val office: Int? = 0,
    val tag: String? = null,
    val url: String? = null
)
