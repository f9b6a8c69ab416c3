package com.caldatra.base.event

import java.io.Serializable

/**
 * Posted by EventUtils.refreshCalendarEvent with the date to show; the type parameter carries no data.
 */
class CalendarEvent<T>(var year: Int, var month: Int, var day: Int) : Serializable
