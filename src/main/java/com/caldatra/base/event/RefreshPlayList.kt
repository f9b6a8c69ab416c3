package com.caldatra.base.event

import java.io.Serializable

/**
 * Event carrying one Int size; EventUtils.refreshPlayListEvent always posts it with 0.
 */
class RefreshPlayList(var size: Int) : Serializable
