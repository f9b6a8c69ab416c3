/*
 * Single-method listener that receives a list of AdvertiseEntity values, where the list and its
 * entries may be null.
 */
package app.api

import com.caldatra.base.model.AdvertiseEntity

interface AdvertiseCallback {
    fun onAdvertise(advertiseEntities: MutableList<AdvertiseEntity?>?)
}
