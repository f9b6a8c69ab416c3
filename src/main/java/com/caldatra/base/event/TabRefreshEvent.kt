package com.caldatra.base.event

import java.io.Serializable

/**
 * Posted by EventUtils.tabRefresh with the index of the tab to refresh.
 */
class TabRefreshEvent(var index: Int) : Serializable
