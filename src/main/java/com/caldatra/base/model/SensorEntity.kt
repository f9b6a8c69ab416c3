/*
 * Serializable sensor plugin record; only aroute is optional in the constructor, while pinYinName
 * stays null until assigned.
 */
package com.caldatra.base.model

import java.io.Serializable

/**
 * 传感器插件bean
 */
class SensorEntity(
    var id: Int,
    var resourceId: Int,
    var name: String,
    var aroute: String? = null,
    var direction: Int,
    var visible: Int,
    var helpPath: String,
    var cloud: Int,
    var setting: Int,
    var info: String
) :Serializable{
    var pinYinName: String? = null
}
