/*
 * Keeps one selected date, starting at today, and draws it through show(), which both setup and
 * the picker callback call. Tapping the date label opens a solar calendar selector seeded with the
 * stored year, month and day, with this activity as its callback. Its result arrives in
 * transmitPeriod, replaces the date and redraws both the label and the day count.
 */
package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.widget.calendarchange.CalendarSelectorSolar
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDateCalculatorBinding
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** 日期计算器: the date picked, its weekday and how many days it lies from today. */
@Route(path = "/spirit/DateCalculatorActivity")
class DateCalculatorActivity : BaseVBActivity<ActivityDateCalculatorBinding>(R.layout.activity_date_calculator),
    CalendarSelectorSolar.ICalendarSelectorCallBack {
    private var date = LocalDate.now()

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        show()
        binding.selectDate.setOnClickListener {
            val selector = CalendarSelectorSolar(this, date.year, date.monthValue, date.dayOfMonth, this)
            selector.show(binding.selectDate)
        }
    }

    override fun transmitPeriod(result: HashMap<String, String>) {
        // Each value has its 年, 月 or 日 suffix stripped before toInt, so "12月" becomes 12; a
        // missing key throws at !!.
        date = LocalDate.of(
            result["year"]!!.replace("年", "").toInt(),
            result["month"]!!.replace("月", "").toInt(),
            result["day"]!!.replace("日", "").toInt()
        )
        show()
    }

    private fun show() {
        // dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes the
        // seven-character string, and Sunday (7) picks 日.
        binding.selectDate.text = "$date ${"一二三四五六日"[date.dayOfWeek.value - 1].let { "星期$it" }}"
        // Positive when the date is after today: tomorrow gives 1 and "距今天还有 1 天", while yesterday
        // gives -1, shown negated under 已过去.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), date)
        binding.tvResult.text = when {
            days > 0 -> "距今天还有 $days 天"
            days < 0 -> "距今天已过去 ${-days} 天"
            else -> "就是今天"
        }
    }
}
