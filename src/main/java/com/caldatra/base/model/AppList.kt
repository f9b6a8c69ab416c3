/*
 * Holds an optional list of AppEntity items; null until assigned.
 */
package com.caldatra.base.model

class AppList {
    var data: List<AppEntity>? = null
}
