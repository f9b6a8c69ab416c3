package com.caldatra.base.database

/**
 * 【】表说明
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Table(val id: String, val name: String)
