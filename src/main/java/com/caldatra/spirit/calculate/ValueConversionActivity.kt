/*
 * Shared base of the unit converters: each subclass supplies a layout and a unit table, and this
 * class fills two spinners with the same unit names. It converts whenever either spinner or the
 * input changes. Views are found by id rather than through the generic binding, so every layout
 * used must contain sp_select1, sp_select2, tv_value1, tv_unit1, tv_unit2 and tv_value2.
 * Conversion always passes through the table's base unit.
 */
package com.caldatra.spirit.calculate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import java.math.BigDecimal
import java.math.MathContext

/** The unit converters' screen: a value in the first unit is shown converted to the second. */
abstract class ValueConversionActivity<VB : ViewDataBinding>(layoutId: Int, private val units: List<ValueUnit>) :
    BaseVBActivity<VB>(layoutId) {
    private lateinit var select1: Spinner
    private lateinit var select2: Spinner
    private lateinit var value1: EditText

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        select1 = findViewById(R.id.sp_select1)
        select2 = findViewById(R.id.sp_select2)
        value1 = findViewById(R.id.tv_value1)
        for (spinner in listOf(select1, select2)) {
            val adapter = ArrayAdapter(this, R.layout.item_value_conversion, units.map { it.name })
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = convert()
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        // The second spinner starts on the second unit so the two sides differ; the table needs at
        // least two units.
        select2.setSelection(1)
        value1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = convert()
        })
    }

    private fun convert() {
        // Spinner positions index units directly, which holds because both adapters list the units
        // in table order.
        val from = units[select1.selectedItemPosition]
        val to = units[select2.selectedItemPosition]
        findViewById<TextView>(R.id.tv_unit1).text = from.symbol
        findViewById<TextView>(R.id.tv_unit2).text = to.symbol
        val value = value1.text.toString().toDoubleOrNull()
        // The value goes into the base unit by value * factor + offset, then out by (base -
        // offset) / factor. Example: 212 ℉ gives 212 * 5/9 - 160/9 = 100, then (100 - 0) / 1 = 100
        // ℃. The result is rounded to 10 significant digits with trailing zeros stripped, and
        // toPlainString avoids exponent form, so 1000 prints as "1000" rather than "1E+3". Text
        // that does not parse as a double, including empty text, leaves the output blank.
        findViewById<TextView>(R.id.tv_value2).text = if (value == null) "" else
            BigDecimal((value * from.factor + from.offset - to.offset) / to.factor)
                .round(MathContext(10)).stripTrailingZeros().toPlainString()
    }
}
