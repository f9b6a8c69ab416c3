/*
 * Derives the four stem-branch pillars (year, month, day and hour) for a date-time string, with
 * small Hutool-based parsing and formatting helpers. calStemBranch and SimpleCalStemBranch parse
 * the input with the full date-time pattern. They then pass the lunar year from
 * LunarCalendarFestivalUtils to calYearStemBranch, its solar-term year and month to
 * calMonthStemBranch, and the Gregorian date to calDayStemBranch. The hour, plus the number
 * printArray returns for the day stem, goes to calHourStemBranch. The day pillar comes from a day
 * number that getStemsBranch computes from a century constant and a 1582–1600 correction. Every
 * pillar method indexes the shared stem and branch arrays.
 */
package com.caldatra.base.utils.calender

import cn.hutool.core.date.CalendarUtil
import cn.hutool.core.date.DateException
import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.core.date.format.GlobalCustomFormat

import com.caldatra.base.bean.CalStemBranch

import java.text.DateFormat
import java.util.Date

object DateStemBranchUtils {

    /**
     * A year ending in 00 counts toward the earlier century only in January and February: 2000-02
     * gives 20, 2000-03 gives 21, and 2024 gives 21.
     */
    private fun centuryFromYear(year: Int, month: Int): Int {
        //对应的世纪
        return if (year % 100 == 0 && month < 3) {
            year / 100
        } else {
            year / 100 + 1
        }
    }

    /**
     * 世纪常数
     */
    private fun getCenturyConstant(year: Int, month: Int): Int {
        val century = centuryFromYear(year, month)//对应的世纪
        var constant = 0
        // Up to the 16th century the constant moves 45 per century; after that it moves 44, plus
        // one more every fourth century, minus 3.
        if (century <= 16) {
            constant = (century - 16) * 45 + 22 //每个世纪+45
        }
        if (century > 16) {
            // Example: century 21 gives 4*44 + 4/4 - 3 = 174.
            constant = (century - 17) * 44 + (century - 17) / 4 - 3 //每个世纪+44，其中除4省略小数部分
        }
        return constant
    }

    /**
     *
     * @param year  **Gregorian** Year
     * @param month **Gregorian** Month
     * @param day   **Gregorian** Day
     * 1582-10-15 至 1600 年间的修正天数
     * @return [Int]
     */
    fun containsSpecialDuration(_year: Int, _month: Int, day: Int): Int {
        var day = day
        var year = _year
        var month = _month
        // January and February become months 13 and 14, so February 29 reads as 1429 in the 1599
        // check.
        if (month < 3) {
            month += 12
        }

        // Returns 10 for years 1582 to 1600, except 1582 dates before October 15 and 1599 dates
        // whose shifted value exceeds 1429; all other years give 0.
        if (year in 1582..1600) {
            if (year == 1582) {
                if (month * 100 + day < 1015) {
                    return 0 // 1582-10-15
                }
            }
            if (year == 1599) {
                if (month * 100 + day > 1429 ) {
                    return 0
                }
            }
            return 10
        } else {
            return 0
        }
    }

    /**
     * 求算日柱（隔年容错 1582-10-15 - 1600）
     * @param time 日期
     * @return Int
     */
    fun getStemsBranch(time: Date?): Int {
        // Hutool's month is zero-based, so adding 1 gives 1 to 12.
        val m = month(time) + 1
        val y = year(time)
        val M = if (m < 3) m + 12 else m
        // January and February use the previous year's two digits, and a year ending in 00 wraps
        // to 99; substring(2) drops the first two digits of the year.
        val YY: Int = if (m < 3) {
            if (y % 100 == 0) {
                99
            } else {
                y.toString().substring(2).toInt() - 1
            }
        } else {
            y.toString().substring(2).toInt()
        }
        val cycles = YY / 4

        val rem = YY % 4 // 閏年内余數
        val termM = (M * 3 - 7) / 5
        // N is termM plus 30 when M is even and plus 0 when M is odd; for example M = 13 gives
        // (39-7)/5 = 6, so N = 6.
        val N = (30 * ((Math.pow(-1.0, M.toDouble()) + 1) / 2) + termM).toInt()
        val d = dayOfMonth(time)
        val centuryConstant = getCenturyConstant(y, m)
        val conf = containsSpecialDuration(y, m, d)
        // Example 2024-03-15: cycles 6, rem 0, N 0, d 15, and 174 % 60 = 54, so 36 + 90 + 0 + 15 +
        // 54 = 195, and 195 mod 60 = 15. floorMod keeps the sum non-negative after conf is
        // subtracted.
        var ans = Math.floorMod(cycles * 6 + (cycles * 3 + rem) * 5 + N + d + centuryConstant % 60 - conf, 60)
        // A remainder of 0 becomes 60, so results run 1 to 60, and calDayStemBranch shifts them
        // down by one.
        return if (ans != 0) ans else 60
    }


    /**
     * calStemBranch and SimpleCalStemBranch parse their input with the full pattern, but
     * calDayStemBranch parses with the date-only pattern.
     */
    const val NORM_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val NORM_DATE_PATTERN = "yyyy-MM-dd"
    /**
     * 天干
     */
    internal val HEAVENLY_STEM =
        arrayOf<String>("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")

    /**
     * 地支
     */
    internal val EARTHLY_BRANCHES =
        arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

    /**
     * 时辰区间
     */
    internal val HOUR_ARRAY = arrayOf<Array<Int>>(
        arrayOf(23, 1),
        arrayOf(1, 3),
        arrayOf(3, 5),
        arrayOf(5, 7),
        arrayOf(7, 9),
        arrayOf(9, 11),
        arrayOf(11, 13),
        arrayOf(13, 15),
        arrayOf(15, 17),
        arrayOf(17, 19),
        arrayOf(19, 21),
        arrayOf(21, 23)
    )

    @JvmStatic
    fun main(args: Array<String>) {
    }

    /**
     * 推算時辰
     *
     * @param cal 小时（24小时制）
     * @param week 由日干得出的序号
     * @return
     */
    fun calHourStemBranch(cal: Int, week: Int): String {
        // The loop starts at 1, and each range includes its start but not its end, so hours 23 and
        // 0 keep index 0 (子).
        var index = 0

        // 时支
        for (i in 1 until HOUR_ARRAY.size) {
            if (cal >= HOUR_ARRAY[i][0] && cal < HOUR_ARRAY[i][1]) {
                index = i
            }
        }

        // 时干   子时比较好算。
        var `is` = index
        // Week values 0 and 5, and any value outside 1 to 9, add nothing.
        when (week) {
            1, 6 ->
                `is` += 2
            2, 7 ->
                `is` += 4
            3, 8 ->
                `is` += 6
            4, 9 ->
                `is` += 8

        }
        // 夜子时
        if (cal >= 23) `is` += 2

        // The largest possible value is 19 (index 11 plus 8) or 10 (index 0 plus 8 plus 2), so one
        // subtraction always brings it into 0 to 9.
        if (`is` > 9) {
            `is` -= 10
        }
        // Example: hour 14 with week 0 gives index 7, which is 辛未时; hour 23 with week 4 gives
        // 0+8+2 = 10, then 0, which is 甲子时.
        return HEAVENLY_STEM[`is`] + EARTHLY_BRANCHES[index] + "时"
    }

    /**
     * 计算月柱
     */
    fun calMonthStemBranch(cY: Int, cM: Int): String {
        var `is`: Int
        val date: String
        var month: Int
        // 月干
        date = cY.toString()
        // 取年份尾数
        val s = date.substring(date.length - 1)
        var y = s.toInt()
        if (y <= 3) y += 10
        // Example: cY 2024 and cM 1 give y 4, so is = 1*2 + 1 = 3; its last digit minus 1 is 2,
        // which is 丙.
        `is` = (y - 3) * 2 + cM
        y = `is`.toString().substring(`is`.toString().length - 1).toInt() // 取尾数
        y -= 1
        // A last digit of 0 maps to 9 (癸).
        if (y < 0) y = 9
        // 月支
        month = cM
        // cM 11 and 12 map to 子 and 丑; every other month maps to cM + 1, so cM 1 gives 寅.
        month = if (month >= 11) month - 11 else month + 1
        return HEAVENLY_STEM[y] + EARTHLY_BRANCHES[month] + "月"
    }

    /**
     * 计算日柱
     */
    fun calDayStemBranch(date: String?): String {
        val m_date = parse(date, NORM_DATE_PATTERN)

        var index= getStemsBranch(m_date)
        var k = -1
        val arr: MutableList<String?> = ArrayList()
        // Builds the 60-entry cycle in which entry n is stem n%10 followed by branch n%12; k
        // restarts at each multiple of 12. The list is rebuilt on every call.
        for (i in 0 until 6) {
            for (h in HEAVENLY_STEM.indices) {
                if ((i * 10 + h) % 12 == 0) {
                    k = 0
                }
                arr.add(HEAVENLY_STEM[h] + EARTHLY_BRANCHES[k])
                k++
            }
        }
        val newArr = arr.toTypedArray()
        // Converts the 1-to-60 day number to a 0-based index; 15 gives entry 14, 戊寅.
        index -= 1
        return newArr[index] + "日"
    }

    /**
     * 计算年柱
     */
    fun calYearStemBranch(cY: Int): String {
        //cY为年份
        var y: Int
        y = cY.toString().substring(cY.toString().length - 1).toInt()
        // Maps the last digit so 4 gives 0 (甲) and 3 gives 9 (癸). For 2024 the stem is 甲, and
        // (2024+8) % 12 = 4 gives the branch 辰.
        if (y <= 3) y += 10
        y -= 4
        val yearHeavenlyStem = HEAVENLY_STEM[y]
        y = (cY + 8) % 12
        val yearEarthlyBranche = EARTHLY_BRANCHES[y]
        // cY - 4) % 12 计算年份的十二生肖
        return yearHeavenlyStem + yearEarthlyBranche + LunarCalendarFestivalUtils.animals[(cY - 4) % 12] + "年"
    }

    /**
     * dateFormat.format(date) or null
     */
    fun format(date: Date?, dateFormat: DateFormat?): String? {
        // Returns null if either the date or the format is null.
        return if (null != date) {
            dateFormat?.format(date)
        } else {
            null
        }
    }

    fun dayOfMonth(date: Date?): Int {
        return DateTime.of(date).dayOfMonth()
    }

    fun format(date: Date?, format: String?): String? {
        if (date == null || isBlank(format)) {
            return null
        }
        // Hutool custom formats go to GlobalCustomFormat. Other patterns get a SimpleDateFormat
        // that uses the DateTime's own time zone when the date is one.
        return if (GlobalCustomFormat.isCustomFormat(format)) {
            GlobalCustomFormat.format(date, format)
        } else format(date, DateUtil.newSimpleFormat(
            format, null,
            if ((date is DateTime)) date.timeZone else null
        ))
    }

    fun hour(date: Date?, is24HourClock: Boolean): Int {
        return DateTime.of(date).hour(is24HourClock)
    }

    fun isBlank(str: CharSequence?): Boolean {
        // Null and empty count as blank; otherwise every character must pass isBlankChar.
        if (null == str || str.isEmpty()) {
            return true
        }
        val length: Int = str.length
        for (i in 0 until length) {
            if (!isBlankChar(str[i])) {
                return false
            }
        }
        return true
    }

    fun isBlankChar(c: Char): Boolean {
        return isBlankChar(c.code)
    }

    fun isBlankChar(c: Int): Boolean {
        // Adds the byte-order mark, NUL and a few fixed code points to Java's whitespace and
        // space-character checks.
        return Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\uFEFF'.code || c == 8234 || c == 0 || c == '\u3164'.code || c == '\u2800'.code || c == 6158
    }

    /**
     * Returns the zero-based Hutool month.
     */
    fun month(date: Date?): Int {
        return DateTime.of(date).month()
    }

    @Throws(DateException::class)
    fun parse(
        str: String?,
        vararg parsePatterns: String?
    ): DateTime {
        // parseByPatterns tries the given patterns in turn; the method is declared to throw
        // DateException.
        return DateTime(
            CalendarUtil.parseByPatterns(
                str, *parsePatterns
            )
        )
    }

    fun SimpleCalStemBranch(date: String?): CalStemBranch {
        // The result stays an empty CalStemBranch when the formatted date is null.
        var result = CalStemBranch()
        val defaultDate: DateTime = parse(
            date,
            NORM_DATETIME_PATTERN
        )
        val s: String? = format(defaultDate, NORM_DATE_PATTERN)
        if (null != s) {
            val datePre: String = LunarCalendarFestivalUtils.toLunarCalendar(s)
            val temp: String = s
            val dateInfo: String = LunarCalendarFestivalUtils.getLunarCalendar(temp)
            val lunarD: Array<String> =
                datePre.split("-".toRegex())
                    .toTypedArray()
            // The year pillar uses the first "-" field of the lunar date, while the month pillar
            // uses the solar-term year and month.
            val year = Integer.valueOf(lunarD[0])
            val year_String: String = calYearStemBranch(year)
            val monthString: String = calMonthStemBranch(
                LunarCalendarFestivalUtils.getLunarTermYear(temp),
                LunarCalendarFestivalUtils.getLunarTermMonth(temp)
            )
            val DayString: String = calDayStemBranch(s)
            val hasDay: Boolean = true
            // The hour is read on the 24-hour clock, as calHourStemBranch expects.
            val b: Int = hour(defaultDate, hasDay)
            val week: Int = LunarCalendarFestivalUtils.printArray(
                HEAVENLY_STEM,
                DayString.substring(0, 1)
            )
            var calHourStemBranchString: String = calHourStemBranch(b, week)
            // result
            result.dateInfo = dateInfo;//农历
            result.yearStemBranch = year_String;//年柱
            result.monthStemBranch = monthString;//月柱
            result.dayStemBranch = DayString;//日柱
            result.hourStemBranch = calHourStemBranchString;//时柱
            // Takes only the first two characters of the year string (stem and branch), which
            // leaves out the animal and the "年" suffix.
            result.lunar = year_String.substring(0, 2) + "年 " + monthString +
                    " " + DayString + " " + calHourStemBranchString
        }
        return result
    }

    fun calStemBranch(date: String?): String {
        var defaultDate: DateTime =
            parse(
                date,
                NORM_DATETIME_PATTERN
            )
        val s: String? = format(defaultDate, NORM_DATE_PATTERN)
        if (null != s) {
            val datePre: String = LunarCalendarFestivalUtils.toLunarCalendar(s)
            val temp: String = s;
            val dateInfo: String = LunarCalendarFestivalUtils.getLunarCalendar(temp)
            val lunarD: Array<String> =
                datePre.split("-".toRegex())
                    .toTypedArray()
            val year = Integer.valueOf(lunarD[0]).toInt()
            val year_String: String = calYearStemBranch(year)
            val monthString: String = calMonthStemBranch(

                LunarCalendarFestivalUtils.getLunarTermYear(temp),
                LunarCalendarFestivalUtils.getLunarTermMonth(temp)
            )
            val DayString: String = calDayStemBranch(s)
            val hasDay: Boolean = true
            val b: Int = hour(defaultDate, hasDay)
            val week: Int = LunarCalendarFestivalUtils.printArray(
                HEAVENLY_STEM,
                DayString.substring(0, 1)
            )
            val calHourStemBranchString: String = calHourStemBranch(b, week) // 时
            // Joins the lunar date text and the four pillars, separated by spaces.
            return """$dateInfo $year_String$monthString$DayString $calHourStemBranchString"""
        }
        // Returns an empty string when no formatted date was produced.
        return ""
    }

    fun year(date: Date?): Int {
        return DateTime.of(date).year()
    }

}
