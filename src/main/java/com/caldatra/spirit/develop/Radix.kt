package com.caldatra.spirit.develop

import java.math.BigInteger

/** The bases of R.array.radix_item, in its order, and conversion between them. */
object Radix {
    val values = intArrayOf(2, 8, 10, 16)

    /** Null when the text is not a number in the base it is read in. */
    fun convert(text: String, from: Int, to: Int): String? = try {
        BigInteger(text.trim(), from).toString(to).uppercase()
    } catch (e: NumberFormatException) {
        null
    }
}
