/*
 * Turns display text into a result string with hutool's Calculator.
 */
package com.caldatra.spirit.calculate

import cn.hutool.core.math.Calculator
import java.math.BigDecimal
import java.math.MathContext

/** Evaluates a calculator's expression (× and ÷ as shown on the keys) into the text shown. */
object Arithmetic {
    fun evaluate(expression: String): String = try {
        val result = Calculator.conversion(expression.replace('×', '*').replace('÷', '/'))
        // Rounds to 12 significant digits: 1÷3 gives 0.333333333333, and 100 stays 100 through
        // toPlainString, not 1E+2. Infinity, NaN or any exception gives 错误.
        if (result.isFinite()) BigDecimal(result).round(MathContext(12)).stripTrailingZeros().toPlainString() else "错误"
    } catch (e: Exception) {
        "错误"
    }
}
