package com.caldatra.base.event

import java.io.Serializable

/**
 * Posted by EventUtils.tabChange with the index of the tab now selected.
 */
class TabChangeEvent(var index: Int) : Serializable
