package com.caldatra.base.utils.calender

import com.caldatra.calendar.CalendarChinese

/**
 * Name of a year in the sixty-year cycle with its animal, e.g. 2024 gives 甲辰龙年.
 */
object CalendarChineseSimply {

    fun getChineseZodiac(year: Int): String {
        return CalendarChinese.yearStemBranch(year) + CalendarChinese.ANIMALS[(year - 4) % 12] + "年"
    }
}
