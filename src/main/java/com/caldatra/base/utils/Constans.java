package com.caldatra.base.utils;

/** Flags shared between screens. */
public class Constans {
    /** Set when the calendar settings are confirmed, so the calendar page rebuilds its CalendarView on resume. */
    public static boolean needRefresh = false;
}
