package com.caldatra.base.event

import java.io.Serializable

/**
 * Event holding one mutable Int state; EventUtils.refreshCleanToolsEvent posts it.
 */
class CleanTools(var state: Int) : Serializable
