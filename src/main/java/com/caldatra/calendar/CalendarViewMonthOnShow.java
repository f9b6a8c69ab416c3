/*
 * A single no-argument callback, run at the end of showMonth.
 */
package com.caldatra.calendar;

/** Told by CalendarView each time it shows a month, once CalendarChinese.getDayMapInfo() holds that month. */
public interface CalendarViewMonthOnShow {
    void callback();
}
