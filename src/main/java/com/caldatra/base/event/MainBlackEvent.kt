package com.caldatra.base.event

import java.io.Serializable

/**
 * Event holding one mutable Int state; EventUtils.refreshMainBlackEvent posts it.
 */
class MainBlackEvent(var state: Int) : Serializable
