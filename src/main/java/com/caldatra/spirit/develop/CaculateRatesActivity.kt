/*
 * A loan calculator that reads an annual rate in percent, an amount in units of ten thousand, a
 * term in years and a start date, then fills a list with one LoanBean per month. One button builds
 * an equal-principal schedule and the other an equal-installment schedule. Both write the shared
 * fields loanAmount, monthlyRate, totalMonths and principal before their loop, and
 * remainingBalance reads those same fields. The start date travels as "year-month-day" text in
 * tvDate: transmitPeriod writes it and the buttons split it back apart. Results are refilled into
 * scheduleList, the list the adapter holds, and then the adapter is told to redraw.
 */
package com.caldatra.spirit.develop

import android.text.InputFilter
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.CaculateRatesInfoAdapter
import com.caldatra.base.bean.LoanBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.calendarchange.CalendarSelectorSolar
import com.caldatra.base.widget.edittext.InputFilterUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCaculateRatesBinding
import java.util.Calendar
import kotlin.math.pow

@Route(path = "/spirit/CaculateRatesActivity")
class CaculateRatesActivity :
    BaseVBActivity<ActivityCaculateRatesBinding>(R.layout.activity_caculate_rates),
    CalendarSelectorSolar.ICalendarSelectorCallBack {

    /**
     * annualRate and monthlyRate are fractions, not percents (5% is 0.05). loanAmount is in
     * currency units after the input is multiplied by 10000.
     */
    private var annualRate: Double = 0.0
    private var loanAmount: Double = 0.0
    private var loanYears: Double = 0.0
    /**
     * totalMonths is a Double; the schedule loops truncate it with toInt().
     */
    private var totalMonths: Double = 0.0
    private var monthlyRate: Double = 0.0
    private var monthlyInterest: Double = 0.0
    private var monthlyPrincipal: Double = 0.0
    private var monthlyPayment: Double = 0.0
    private var adapter: CaculateRatesInfoAdapter? = null

    /**
     * Month is 1-based here (Calendar.MONTH + 1), matching the month shown in tvDate.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    /**
     * principal is loanAmount minus downPayment; with downPayment at 0.0 the two are equal.
     */
    private var principal: Double = 0.0
    private var downPayment: Double = 0.0
    private var calendarSelector: CalendarSelectorSolar? = null

    /**
     * loanSchedules is keyed by month index 0 until totalMonths. scheduleList must stay the same
     * instance the adapter was built with, so it is cleared and refilled rather than replaced.
     */
    private val loanSchedules = HashMap<Int, LoanBean>()
    private val scheduleList: MutableList<LoanBean> = mutableListOf()

    override fun initParams() {
        // 返回键
        initBackButton()
        // 初始化收藏按钮
        initFavoriteButton()
        // 设置标题
        initTitle()

        // 初始化默认值
        loanAmount = 1000000.0
        val calendar = Calendar.getInstance()
        selectedYear = calendar[Calendar.YEAR]
        selectedMonth = calendar[Calendar.MONTH] + 1
        selectedDay = calendar[Calendar.DAY_OF_MONTH]

        annualRate = 0.05  // 假设年利率为5%
        monthlyRate = annualRate / 12  // 月利率为年利率除以12
        loanYears = 30.0  // 贷款年限为30年
        totalMonths = loanYears * 12  // 总还款月数为贷款年限乘以12
        monthlyInterest = principal * monthlyRate  // 计算月利息
        monthlyPrincipal = (principal / totalMonths)  // 计算月还本金
        monthlyPayment = (monthlyInterest + monthlyPrincipal)  // 计算月供
        principal = loanAmount - downPayment  // 计算贷款本金

        if (scheduleList.isNotEmpty()) scheduleList.clear()
        adapter = CaculateRatesInfoAdapter(this, scheduleList)
        binding.rvSchedule.layoutManager = LinearLayoutManager(this@CaculateRatesActivity)
        binding.rvSchedule.adapter = adapter

        // tvDate uses unpadded numbers joined by '-', the same form transmitPeriod writes and the
        // buttons split.
        binding.tvDate.text = "$selectedYear-$selectedMonth-$selectedDay"
        // The rate field is limited to 3 characters and the years field to 2.
        binding.etRate.filters = arrayOf(
            InputFilter.LengthFilter(3),
            InputFilterUtils.getInputFilter(this)
        )
        binding.etYears.filters = arrayOf(
            InputFilter.LengthFilter(2),
            InputFilterUtils.getInputFilter(this)
        )

        setupDatePicker()

        // Equal principal: each month repays principal/totalMonths plus interest on the balance
        // still owed. For example, amount 100, rate 6 and 1 year give loanAmount 1,000,000,
        // monthlyRate 0.005 and 12 months. That makes 83,333.33 principal per month. Month 0
        // interest is 5,000 and month 1 interest is 4,583.33.
        binding.btnEqualPrincipal.setOnClickListener {
            // 获取输入框的值
            if (!validateInput()) return@setOnClickListener

            val rate = binding.etRate.text.toString()
            val amount = binding.etAmount.text.toString()
            val years = binding.etYears.text.toString()
            val date = binding.tvDate.text.toString()


            // Destructuring needs at least three parts, which the "y-m-d" text in tvDate supplies.
            val (year, month, day) = date.split(Regex("-")).toTypedArray()
            loanAmount = amount.toDouble() * 10000
            annualRate = rate.toDouble() / 100
            monthlyRate = annualRate / 12
            loanYears = years.toDouble()
            totalMonths = loanYears * 12
            monthlyInterest = principal * monthlyRate  // 计算月利息
            monthlyPrincipal = (principal / totalMonths)  // 计算月还本金
            monthlyPayment = (monthlyInterest + monthlyPrincipal)  // 计算月供
            principal = loanAmount - downPayment  // 计算贷款本金

            if (scheduleList.isNotEmpty()) scheduleList.clear()
            loanSchedules.clear()
            // The total argument is (n+1)·P·r/2 + P. In the example above, that is 13 × 1,000,000
            // × 0.005 / 2 + 1,000,000 = 1,032,500, the sum of all twelve interest amounts plus the
            // loan.
            for (i in 0 until totalMonths.toInt()) {
                loanSchedules[i] =
                    LoanBean(i,
                        loanAmount,
                (totalMonths + 1) * loanAmount * monthlyRate / 2 + loanAmount,
                        annualRate,
                        monthlyRate,
                        loanYears,
                        totalMonths,
                        (loanAmount - (principal / totalMonths) * i) * monthlyRate,
                        principal / totalMonths,
                        (loanAmount - (principal / totalMonths) * i) * monthlyRate + principal / totalMonths,
                        loanAmount - (principal / totalMonths) * (i + 1),
                        (principal / totalMonths) * (i + 1),
                        year.toInt() + (month.toInt() - 1 + i) / 12,
                        (month.toInt() - 1 + i) % 12 + 1,
                        day.toInt())
            }

            if (scheduleList.isNotEmpty()) scheduleList.clear()
            for (index in loanSchedules.keys) {
                scheduleList.add(loanSchedules[index]!!)
            }
            // 刷新列表
            adapter?.notifyDataSetChanged()
        }

        // Equal installment: the fixed payment is P·r·(1+r)^n / ((1+r)^n − 1). For 1,000,000 at
        // 0.005 over 12 months, that is about 86,066.4, giving a total of about 1,032,797. Month 0
        // interest is 5,000, so 81,066.4 of the first payment goes to principal.
        binding.btnEqualInstallment.setOnClickListener {
            // 获取输入框的值
            if (!validateInput()) return@setOnClickListener

            val rate = binding.etRate.text.toString()
            val amount = binding.etAmount.text.toString()
            val years = binding.etYears.text.toString()
            val date = binding.tvDate.text.toString()


            val (year, month, day) = date.split(Regex("-")).toTypedArray()
            loanAmount = amount.toDouble() * 10000
            annualRate = rate.toDouble() / 100
            monthlyRate = annualRate / 12
            loanYears = years.toDouble()
            totalMonths = loanYears * 12
            monthlyInterest = principal * monthlyRate  // 计算月利息
            monthlyPrincipal = (principal / totalMonths)  // 计算月还本金
            monthlyPayment = (monthlyInterest + monthlyPrincipal)  // 计算月供
            principal = loanAmount - downPayment  // 计算贷款本金

            if (scheduleList.isNotEmpty()) scheduleList.clear()
            loanSchedules.clear()
            for (i in 0 until totalMonths.toInt()) {
                // The total and the per-month values below all use totalMonths.
                loanSchedules[i] =
                    LoanBean(i,
                        loanAmount,
                        loanAmount * (annualRate / 12) * (1.0 + annualRate / 12).pow(totalMonths) / ((1.0 + annualRate / 12).pow(
                            totalMonths
                        ) - 1.0) * totalMonths,
                        annualRate,
                        monthlyRate,
                        loanYears,
                        totalMonths,
                        remainingBalance(i) * monthlyRate,
                        loanAmount * monthlyRate * (1.0 + monthlyRate).pow(totalMonths) / ((1.0 + monthlyRate).pow(
                            totalMonths
                        ) - 1.0) - remainingBalance(i) * monthlyRate,
                        loanAmount * monthlyRate * (1.0 + monthlyRate).pow(totalMonths) / ((1.0 + monthlyRate).pow(
                            totalMonths
                        ) - 1.0),
                        remainingBalance(i + 1),
                        loanAmount - remainingBalance(i + 1),
                        year.toInt() + (month.toInt() - 1 + i) / 12,
                        (month.toInt() - 1 + i) % 12 + 1,
                        day.toInt())
            }

            if (scheduleList.isNotEmpty()) scheduleList.clear()
            for (index in loanSchedules.keys) {
                scheduleList.add(loanSchedules[index]!!)
            }
            // 刷新列表
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The selector is created once up front. The click handler recreates it only if it is null,
     * then pushes the current selected date into it before showing it anchored to calendarAnchor.
     */
    private fun setupDatePicker() {
        calendarSelector =
            CalendarSelectorSolar(this, selectedYear, selectedMonth, selectedDay, this)
        binding.tvDate.setOnClickListener {
            if (calendarSelector == null) calendarSelector = CalendarSelectorSolar(
                this@CaculateRatesActivity,
                selectedYear,
                selectedMonth,
                selectedDay,
                this
            )
            calendarSelector?.setmSelectedYear(selectedYear)
            calendarSelector?.setmSelectedMonth(selectedMonth)
            calendarSelector?.setmSelectedDay(selectedDay)
            calendarSelector?.show(binding.calendarAnchor)
        }
    }

    /**
     * Balance after a given number of payments: P(1+r)^k − A((1+r)^k − 1)/r. For the 12-month
     * example, k = 1 gives 1,005,000 − 86,066.4 = 918,933.6, and k = 12 comes out at about zero.
     * It divides by monthlyRate, and validateInput rejects a zero rate before this runs.
     */
    private fun remainingBalance(months: Int): Double {
        val payment = loanAmount * monthlyRate * (1.0 + monthlyRate).pow(totalMonths) /
                ((1.0 + monthlyRate).pow(totalMonths) - 1.0)
        val growth = (1.0 + monthlyRate).pow(months)
        // Rounding can leave a tiny negative balance after the last month, which would show as
        // -0.00.
        return maxOf(0.0, loanAmount * growth - payment * (growth - 1.0) / monthlyRate)
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false. The rate must be
     * nonzero and below 10 (percent), the years from 1 to 30, and the amount must parse as a
     * Double.
     */
    private fun validateInput() : Boolean {
        when {
            TextUtils.isEmpty(binding.etRate.text) -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入贷款年利率")
                return false
            }
            TextUtils.isEmpty(binding.etRate.text.toString()) -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入贷款年利率")
                return false
            }
            binding.etRate.text.toString().toDouble() == 0.0 -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入正确贷款年限")
                return false
            }
            binding.etRate.text.toString().toDouble() >= 10.0 -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入正确贷款年利率")
                return false
            }
            TextUtils.isEmpty(binding.etYears.text) -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入贷款年限")
                return false
            }
            TextUtils.isEmpty(binding.etYears.text.toString()) -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入贷款年限")
                return false
            }
            binding.etYears.text.toString().toLong() == 0L -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入正确贷款年限")
                return false
            }
            binding.etYears.text.toString().toLong() > 30L -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入正确贷款年限")
                return false
            }
            binding.etAmount.text.toString().toDoubleOrNull() == null -> {
                ToastUitls.showShortToast(this@CaculateRatesActivity, "请输入贷款金额")
                return false
            }
        }

        return true
    }

    /**
     * The callback values carry 年, 月 and 日 suffixes, which are stripped before toInt(). toInt()
     * also drops leading zeros, keeping tvDate in the unpadded form the buttons split. All three
     * keys are required by the !! operators.
     */
    override fun transmitPeriod(result: HashMap<String, String>) {
        val year = result["year"]!!.replace("年", "").toInt()
        val month = result["month"]!!.replace("月", "").toInt()
        val day = result["day"]!!.replace("日", "").toInt()
        binding.tvDate.text = "$year-$month-$day"
    }

}
