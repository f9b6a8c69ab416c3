/*
 * Runs a calculator on one display: keys append their text, = and ± send it to
 * Arithmetic.evaluate, and btnClr empties it. An error shown by evaluate is cleared by the next
 * key.
 */
package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCalcBinding

/** 计算器: one display; = and ± replace the expression with its value. */
@Route(path = "/spirit/CalcActivity")
class CalcActivity : BaseVBActivity<ActivityCalcBinding>(R.layout.activity_calc) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        val keys = mapOf(
            binding.btn0 to "0", binding.btn1 to "1", binding.btn2 to "2", binding.btn3 to "3",
            binding.btn4 to "4", binding.btn5 to "5", binding.btn6 to "6", binding.btn7 to "7",
            binding.btn8 to "8", binding.btn9 to "9", binding.btnPt to ".", binding.btnAdd to "+",
            binding.btnSub to "-", binding.btnMul to "×", binding.btnDiv to "÷"
        )
        for ((key, text) in keys) {
            key.setOnClickListener {
                // The next key after an error starts a fresh entry instead of appending to 错误.
                if (binding.etDisplay.text.toString() == "错误") binding.etDisplay.text = ""
                binding.etDisplay.append(text)
            }
        }
        binding.btnClr.setOnClickListener { binding.etDisplay.text = "" }
        binding.btnEq.setOnClickListener { result(binding.etDisplay.text.toString()) }
        // ± wraps the entry: 5 becomes 0-(5), shown as -5.
        binding.btnNegate.setOnClickListener { result("0-(" + binding.etDisplay.text + ")") }
    }

    private fun result(expression: String) {
        // The check is on the display, not the expression, so ± on an empty display does nothing
        // although 0-() is not empty.
        if (binding.etDisplay.text.isNotEmpty()) binding.etDisplay.text = Arithmetic.evaluate(expression)
    }
}
