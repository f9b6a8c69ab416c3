package com.caldatra.base.event

import java.io.Serializable

/**
 * Posted by EventUtils.refresTheme with the new theme colour.
 */
class ThemeEvent(var color: Int) : Serializable
