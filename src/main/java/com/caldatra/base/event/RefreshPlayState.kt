package com.caldatra.base.event

import java.io.Serializable

/**
 * Event carrying one String play state; EventUtils.refreshPlayStateEvent posts it.
 */
class RefreshPlayState(var state: String) : Serializable
