package com.caldatra.base.database

/**
 * 【】字段说明
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Column (val name: String)
