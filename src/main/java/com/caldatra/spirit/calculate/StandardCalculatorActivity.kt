/*
 * Builds the expression as plain text in tvInput one key at a time, and evaluates it only when
 * equals is pressed. Digits, the point and the four operators append their label, so × and ÷ are
 * the characters passed on to Arithmetic.evaluate. Delete removes the last character, and C clears
 * both the expression and the result.
 */
package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityStandardCalculatorBinding

/** 简易计算器: the expression typed on the keys above, its value below. */
@Route(path = "/spirit/StandardCalculatorActivity")
class StandardCalculatorActivity :
    BaseVBActivity<ActivityStandardCalculatorBinding>(R.layout.activity_standard_calculator) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        val keys = mapOf(
            binding.btn0 to "0", binding.btn1 to "1", binding.btn2 to "2", binding.btn3 to "3",
            binding.btn4 to "4", binding.btn5 to "5", binding.btn6 to "6", binding.btn7 to "7",
            binding.btn8 to "8", binding.btn9 to "9", binding.btnPoint to ".", binding.btnAdd to "+",
            binding.btnMinus to "-", binding.btnMultiply to "×", binding.btnDivide to "÷"
        )
        for ((key, text) in keys) {
            key.setOnClickListener { binding.tvInput.append(text) }
        }
        // Drops one character; on an empty expression dropLast leaves it empty.
        binding.btnDelete.setOnClickListener { binding.tvInput.text = binding.tvInput.text.toString().dropLast(1) }
        binding.btnC.setOnClickListener {
            binding.tvInput.text = ""
            binding.tvResult.text = ""
        }
        binding.btnEqual.setOnClickListener {
            // An empty expression is not evaluated, and the previous result stays shown.
            if (binding.tvInput.text.isNotEmpty()) binding.tvResult.text = Arithmetic.evaluate(binding.tvInput.text.toString())
        }
    }
}
