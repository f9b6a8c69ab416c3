/*
 * Shows a month calendar with a detail panel for one selected day. initView creates the
 * CalendarView and registers this fragment for its day-click and month-shown callbacks. Both
 * callbacks set selectedYear, selectedMonth and selectedDay and then call showCalendarInfo.
 * showCalendarInfo reads that day's record from CalendarChinese.getDayMapInfo(), which is keyed
 * only by the two-digit day, and fills the text views. It then computes stem-branch data for that
 * date at the current time of day and passes the day's lookup string to highlightAuspiciousHours,
 * which colours the current hour.
 */
package com.caldatra.spirit.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.text.format.Time
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.CalendarLookup
import com.caldatra.base.utils.Constans
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.calender.CalendarChineseSimply
import com.caldatra.base.utils.calender.DateStemBranchUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.calendar.CalendarChinese
import com.caldatra.calendar.CalendarView
import com.caldatra.calendar.CalendarViewMonthOnShow
import com.caldatra.calendar.CalendarViewMonthOnSingleClicked
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentCalendarFragmentBinding
import com.blankj.utilcode.util.SpanUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class CalendarFragment : BaseVBFragment<FragmentCalendarFragmentBinding>(R.layout.fragment_calendar_fragment),
    CalendarViewMonthOnSingleClicked ,CalendarViewMonthOnShow{
    /**
     * Replaced by a new instance in onResume when Constans.needRefresh is set, so it may not be
     * the same object across resumes.
     */
    var calendarView: CalendarView? = null
    /**
     * Date when initView ran, with a 1-based month; callback() uses it to reselect that day when
     * the displayed month returns to it.
     */
    var initYear = 0
    var initMonth = 0
    var initDay = 0
    /**
     * Date shown in the detail panel, with a 1-based month; month and day are padded to two digits
     * when the stem-branch date string is built.
     */
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    private val tag = CalendarFragment::class.java.simpleName

    /**
     * Only read in callback(): while false, one call is consumed and the flag is set back to true.
     * It starts true and nothing here sets it false.
     */
    private var  skipNextCallback = true

    /**
     * 两位数表示当前日
     */
    fun padTwoDigits(day: Int): String {
        // Example: 7 gives "07" and 12 gives "12". The result is both the key into the day map and
        // the month and day parts of the date string.
        return if (day < 10) "0$day" else "" + day
    }

    override fun initListeners() {
    }
    /**
     * 打印日历信息
     */
    @SuppressLint("SetTextI18n")
    fun showCalendarInfo() {
        LogUtils.i(tag, "showCalendarInfo =" + selectedYear + ',' + selectedMonth + ',' + selectedDay)
        // The map is keyed by day only, so it must hold the currently displayed month; a selected
        // day missing from it makes the method return with the views unchanged.
        val todayInfo = CalendarChinese.getDayMapInfo()[padTwoDigits(
            selectedDay
        )]
        LogUtils.i(tag, "showCalendarInfo todayInfo = key" + padTwoDigits(selectedDay))
        LogUtils.i(tag, "showCalendarInfo todayInfo = null" + CalendarChinese.getDayMapInfo().size)
        if (todayInfo == null) {
            LogUtils.i(tag, "showCalendarInfo todayInfo = null")
            return
        }

        binding.yearMonthText.text =  todayInfo.sYear.toString() + "年 " +  todayInfo.sMonth + "月"

        // The zodiac is computed from selectedYear, the solar year, and is joined with the lunar
        // month name.
        val monthInfo: String =
            CalendarChineseSimply.getChineseZodiac(selectedYear) +
                    " " + todayInfo.lMonthName
       binding.zodiacText.text = monthInfo

        binding.weekText.text = "星期" + todayInfo.week
        binding.dayText.text = "" + todayInfo.sDay
        // Any nonzero isleap puts 闰 before the lunar month and day names.
        binding.lunarDayText.text =
            if (todayInfo.isleap == 0) todayInfo.yinmonth + todayInfo.lDayName else "闰" + todayInfo.yinmonth + todayInfo.lDayName

        var mChongAnimal = todayInfo.chong_animal
        mChongAnimal = "冲$mChongAnimal"
        val chuiyiInfo =
            todayInfo.wxDay + todayInfo.xin_su + todayInfo.ji_xiong + " ● " + mChongAnimal
        ///转换时区
        val formatter1: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The current time is formatted in GMT+08 whatever the device time zone is; only its
        // time-of-day part is used below.
        formatter1.setTimeZone(TimeZone.getTimeZone("GMT+08"))
        val current = Date(System.currentTimeMillis()) //获取当前时间
        val time = formatter1.format(current)
        LogUtils.d(tag, "stemBranch xx $time")
        val m = padTwoDigits(selectedMonth)
        val d = padTwoDigits(selectedDay)

        var mytime = "$selectedYear-$m-$d"
        // substring(10) keeps the leading space, so for year Y, month 3, day 7 at 14:05:09 this
        // gives "Y-03-07 14:05:09", the same pattern as the formatter.
        mytime = mytime +
                time.substring(10, time.length) //加上当前时分秒
        // Any exception here is ignored, and stemBranchText and infoText keep their previous
        // contents.
        try {
            val stemBranch = DateStemBranchUtils.SimpleCalStemBranch(mytime)
            LogUtils.d(tag, "stemBranch xx time $mytime")
            LogUtils.d(tag, "stemBranch xx " + com.blankj.utilcode.util.GsonUtils.toJson(stemBranch))
            binding.stemBranchText.text = stemBranch.lunar + "  " + chuiyiInfo

            //吉时
            var dayChar = stemBranch.dayStemBranch
            // 日 is removed and the text is trimmed before it is used as a key into
            // CalendarLookup.jiXiong; if there is no entry, nothing is highlighted.
            dayChar = dayChar?.replace("日", "")

            dayChar?.let {
                val xiongji = CalendarLookup.jiXiong[dayChar.trim()]
                if (xiongji != null) {
                    highlightAuspiciousHours(xiongji)
                }
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds the good-hours and bad-hours text from the day's lookup string. The character where
     * the name of the current two-hour period first appears is coloured red, and the rest uses the
     * main view colour.
     */
    fun highlightAuspiciousHours(xiongji: String) {
        // 解析吉凶信息
        val jixung = CalendarLookup.getJiXiongStringArray(xiongji)
        var ji = jixung[0]
        var xiong = jixung[1]
        //高亮吉时
        val time = Time()
        time.setToNow()
        // The hour comes from the device's default time zone, unlike the GMT+08 time used in
        // showCalendarInfo.
        val hour = time.hour
        val shichengName = CalendarLookup.getShichengName(hour)
        val message = "吉时： $ji" + (context?.resources?.getString(R.string.xiong_time)) + xiong
        ji = message
            .replace("\\[".toRegex(), "")
            .replace("\\]".toRegex(), "")
            .replace(",".toRegex(), "")
        ji = ji.trim { it <= ' ' }
        val shichengIndex = ji.indexOf(shichengName)
        // If the name of the current period is not in the cleaned text, infoText is left
        // untouched.
        if (shichengIndex < 0) return
        val first = ji.substring(0, shichengIndex)
        // Only the one character at the match index is coloured red.
        val middle = ji.substring(shichengIndex, shichengIndex + 1)
        val last = ji.substring(shichengIndex + 1)

        SpanUtils.with(binding.infoText)
            .append(first).setForegroundColor(resources.getColor(R.color.main_view_color))
            .append(middle).setForegroundColor(resources.getColor(com.caldatra.base.R.color.svg_red))
            .append(last).setForegroundColor(resources.getColor(R.color.main_view_color))
            .create()
    }

    override fun initView() {
        // Calendar.MONTH is zero-based, so January 0 becomes 1, matching the 1-based months
        // compared in callback().
        val c = Calendar.getInstance()
        initYear = c[Calendar.YEAR]
        selectedYear = initYear
        initMonth = c[Calendar.MONTH] + 1
        selectedMonth = initMonth
        initDay = c[Calendar.DAY_OF_MONTH]
        selectedDay = initDay
        LogUtils.i(tag, "showCalendarInfo init=$initYear,$initMonth,$initDay")
        calendarView = CalendarView(context)

        binding.calendarContainer.addView(calendarView)
        // Both listeners point back to this fragment; onResume repeats this wiring whenever it
        // replaces the view.
        calendarView?.setCalendarViewMonthOnSingleClicked(this)
        calendarView?.setCalendarViewMonthOnShow(this)

        binding.todayButton.setOnClickListener {
            calendarView?.showToday()
        }

        binding.almanacButton.setOnClickListener {
            // Records an entry for the almanac screen with SensorUtils, then navigates to the same
            // route.
            SensorUtils.getInstance()
                .setSensorEntity(
                    SensorEntity(
                        18,
                        R.drawable.translate_bg,
                        "万年历",
                        "/spirit/CalendarActivity",
                        0,
                        1,
                        "",
                        0,
                        0, ""
                    )
                )
            ARouter.getInstance().build("/spirit/CalendarActivity").navigation()
        }

        //延迟触发
        Handler().postDelayed({
            if (context == null || activity == null) {
                return@postDelayed
            }
            showCalendarInfo()
        }, 300)
    }

    override fun onResume() {
        super.onResume()
        // The calendar is rebuilt only when the flag is set, and the flag is then cleared so later
        // resumes keep the existing view. The selected date is not reset.
        if (Constans.needRefresh) {
            binding.calendarContainer.removeAllViews()
            calendarView = CalendarView(context)
            binding.calendarContainer.addView(calendarView)
            calendarView?.setCalendarViewMonthOnSingleClicked(this)
            calendarView?.setCalendarViewMonthOnShow(this)
            Constans.needRefresh = false
        }
    }

    //点击后修改日期的回调
    override fun callback(selectedDay: HashMap<String, String>) {
        // The map must hold numeric sYear, sMonth and sDay values; a missing key throws via !!,
        // and a non-numeric value throws NumberFormatException.
        val year = selectedDay["sYear"]!!.toInt()
        selectedYear = year
        val month = selectedDay["sMonth"]!!.toInt()
        selectedMonth = month
        val day = selectedDay["sDay"]!!.toInt()
        // this. is needed because the parameter named selectedDay shadows the field.
        this.selectedDay = day
        LogUtils.i(
            tag,
            "callback clickyear selectedDay=" + selectedYear + ',' + selectedMonth + ',' + this.selectedDay
        )
        showCalendarInfo()
    }


    override fun initData() {
    }

    /**
     * Called when the calendar shows a month; the entry for day 01 tells which year and month are
     * displayed.
     */
    override fun callback() {
        if (!skipNextCallback) {
            skipNextCallback = true
            return
        }
        val day = 1
        // With no entry for day 01, the selection stays as it was.
        if (CalendarChinese.getDayMapInfo()[padTwoDigits(day)] == null) {
            //月份超过了已有的数据
            return
        }
        val todayInfo = CalendarChinese.getDayMapInfo()[padTwoDigits(day)]
        // Example: loaded on day 15 of month 3, showing month 4 selects the 1st, and returning to
        // month 3 selects the 15th again.
        if (todayInfo?.sYear == initYear && todayInfo?.sMonth == initMonth) {
            //当前年月等于加载时的年月
            selectedDay = initDay
            selectedYear = initYear
            selectedMonth = initMonth
        } else {
            //当前年月不等于加载时的时间，默认是1号
            selectedDay =1
            selectedYear = todayInfo?.sYear!!
            selectedMonth = todayInfo?.sMonth!!
        }

        LogUtils.i(
            tag,
            "showCalendarInfo callback init=" + selectedYear + ',' + selectedMonth+ ',' + selectedDay + "  "+todayInfo?.sMonth
        )
        showCalendarInfo()
    }
}
