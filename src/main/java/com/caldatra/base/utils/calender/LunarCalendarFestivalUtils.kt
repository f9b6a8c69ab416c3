package com.caldatra.base.utils.calender

import cn.hutool.core.date.ChineseDate
import cn.hutool.core.date.DateUtil
import cn.hutool.core.date.chinese.SolarTerms

/**
 * Lunar date and solar-term month of a "yyyy-MM-dd" date, for DateStemBranchUtils (hutool's lunar tables).
 */
object LunarCalendarFestivalUtils {

    /** Zodiac animals; index (year - 4) % 12, so 2020 gives 鼠. */
    val animals = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")

    /** Lunar date as "year-month-day", e.g. 2024-01-20 gives "2023-12-10". */
    fun toLunarCalendar(date: String?): String {
        val lunar = ChineseDate(DateUtil.parseDate(date))
        return "${lunar.chineseYear}-${lunar.month}-${lunar.day}"
    }

    /** Lunar month and day in Chinese, e.g. 2024-02-10 gives "正月初一". */
    fun getLunarCalendar(date: String): String {
        val lunar = ChineseDate(DateUtil.parseDate(date))
        return lunar.chineseMonthName + lunar.chineseDay
    }

    /** The year by the 立春 boundary: dates before 立春 belong to the previous year. */
    fun getLunarTermYear(date: String): Int {
        val d = DateUtil.parseDate(date)
        val year = d.year()
        val month = d.month() + 1
        return if (month > 2 || (month == 2 && d.dayOfMonth() >= SolarTerms.getTerm(year, 3))) year else year - 1
    }

    /**
     * The solar-term month, 1 (寅, from 立春) to 12 (丑, from 小寒): each Gregorian month m starts a
     * term month on its 节 (term 2m - 1, counted from 小寒).
     */
    fun getLunarTermMonth(date: String): Int {
        val d = DateUtil.parseDate(date)
        val month = d.month() + 1
        var termMonth = if (d.dayOfMonth() >= SolarTerms.getTerm(d.year(), 2 * month - 1)) month - 1 else month - 2
        if (termMonth <= 0) termMonth += 12
        return termMonth
    }

    /** Index of value in array, -1 when absent. */
    fun printArray(array: Array<String>, value: String): Int {
        return array.indexOf(value)
    }
}
