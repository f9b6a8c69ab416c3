/*
 * One callback, given a new map per tap; fired only for days of the month.
 */
package com.caldatra.calendar;

import java.util.HashMap;

/** Told by CalendarView which day was tapped: keys sYear, sMonth and sDay, integer strings. */
public interface CalendarViewMonthOnSingleClicked {
    void callback(HashMap<String, String> selectedDay);
}
