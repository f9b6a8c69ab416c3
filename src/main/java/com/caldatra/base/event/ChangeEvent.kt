package com.caldatra.base.event

import java.io.Serializable

/**
 * Asks the tab fragments to switch their ViewPager to page index.
 */
class ChangeEvent<T>(var index: Int) : Serializable
