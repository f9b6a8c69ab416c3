package com.caldatra.spirit.normal

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CalendarLookup
import com.caldatra.base.widget.dialogue.CaixiGodDialog
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.view.CalendarDialog
import com.caldatra.base.widget.view.CalendarSettingDialog
import com.caldatra.calendar.CalendarChinese
import com.caldatra.calendar.CalendarView
import com.caldatra.calendar.CalendarViewMonthOnShow
import com.caldatra.calendar.CalendarViewMonthOnSingleClicked
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCalendarLayoutBinding

/** 万年历: a month calendar with the chosen day's solar and lunar date, its pillar facts and holiday, its lucky-hour and god-direction lists, and the calendar display settings. */
@Route(path = "/spirit/CalendarActivity")
class CalendarActivity : BaseVBActivity<ActivityCalendarLayoutBinding>(R.layout.activity_calendar_layout),
    CalendarViewMonthOnSingleClicked, CalendarViewMonthOnShow {

    var calendarView: CalendarView? = null
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        addCalendarView()
        binding.todayBtn.setOnClickListener { calendarView?.showToday() }
        binding.luckyInfo.setOnClickListener { CalendarDialog(this, jiXiong()).show() }
        binding.moneyInfo.setOnClickListener { CaixiGodDialog(this, jiXiong()).show() }
        binding.settingBtn.setOnClickListener {
            val dialog = CalendarSettingDialog(this)
            dialog.setCommonDialogListener(object : OnCommonDialogListener {
                override fun selectSure() {
                    addCalendarView()
                }

                override fun selectCancel() {
                }
            })
            dialog.show()
        }
    }

    private fun addCalendarView() {
        binding.calendarLayout.removeAllViews()
        calendarView = CalendarView(this)
        binding.calendarLayout.addView(calendarView)
        calendarView?.setCalendarViewMonthOnSingleClicked(this)
        calendarView?.setCalendarViewMonthOnShow(this)
        calendarView?.showToday()
    }

    private fun jiXiong(): String {
        val cycle = CalendarChinese.dayCycle(selectedYear, selectedMonth, selectedDay)
        return CalendarLookup.jiXiong[CalendarChinese.STEMS[cycle % 10] + CalendarChinese.BRANCHES[cycle % 12]]!!
    }

    override fun callback(selectedDay: HashMap<String, String>) {
        showDay(selectedDay["sYear"]!!.toInt(), selectedDay["sMonth"]!!.toInt(), selectedDay["sDay"]!!.toInt())
    }

    override fun callback() {
        val first = CalendarChinese.getDayMapInfo()["01"] ?: return
        val today = CalendarChinese.today()
        val day = if (first.sYear == today[0] && first.sMonth == today[1]) today[2] else 1
        showDay(first.sYear, first.sMonth, day)
    }

    private fun showDay(year: Int, month: Int, day: Int) {
        val info = CalendarChinese.getDayMapInfo()[(if (day < 10) "0" else "") + day] ?: return
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        val lunarYear = CalendarChinese.solarToLunar(year, month, day)[0]
        val cycle = CalendarChinese.dayCycle(year, month, day)
        binding.solarDayTv.text = info.sDay.toString()
        binding.solarYearmonthTv.text = "${info.sYear}年${info.sMonth}月"
        binding.solarWeekTv.text = "星期" + info.week
        binding.lunarDayTv.text = info.lMonthName.removeSuffix("大").removeSuffix("小") + info.lDayName
        binding.lunarYearmonthTv.text = CalendarChinese.yearStemBranch(lunarYear) + "年 " + info.lMonthName
        binding.wuxingTv.text = CalendarChinese.STEMS[cycle % 10] + CalendarChinese.BRANCHES[cycle % 12] + "日 " +
                info.wxDay + info.xin_su + info.ji_xiong + " ● 冲" + info.chong_animal
        binding.holidayTitle.text = info.holiday ?: ""
    }
}
