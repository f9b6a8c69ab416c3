/*
 * Holds an optional list of AdvertiseEntity items; null until assigned.
 */
package com.caldatra.base.model

class AdvertiseList {
    var data: List<AdvertiseEntity>? = null
}
