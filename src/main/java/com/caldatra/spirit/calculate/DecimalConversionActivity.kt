/*
 * Ties four text fields together so that editing one rewrites the other three. The field at
 * position i is read and written in the base Radix.values[i], so the field list, the layout list
 * and Radix.values must stay in the same order. A shared updating flag stops the setText calls on
 * the other fields from re-entering their own watchers and converting back and forth.
 */
package com.caldatra.spirit.calculate

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDecimalConversionBinding
import com.caldatra.spirit.develop.Radix

/** 进制转换工具: a number typed in any of the four bases is shown in the other three. */
@Route(path = "/spirit/DecimalConversionActivity")
class DecimalConversionActivity :
    BaseVBActivity<ActivityDecimalConversionBinding>(R.layout.activity_decimal_conversion) {
    /**
     * True while one watcher is writing into the other fields; their afterTextChanged calls see it
     * and return at once.
     */
    private var updating = false

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        val fields = listOf(binding.textInputEditText1, binding.textInputEditText2, binding.textInputEditText3, binding.textInputEditText4)
        val layouts = listOf(binding.textInputLayout1, binding.textInputLayout2, binding.textInputLayout3, binding.textInputLayout4)
        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    if (updating) return
                    updating = true
                    val text = s.toString()
                    // Validity is tested by converting the text to base 10 and checking for null;
                    // empty text counts as valid, so clearing one field clears the rest.
                    val valid = text.isEmpty() || Radix.convert(text, Radix.values[index], 10) != null
                    layouts[index].error = if (valid) null else "不是有效的数值"
                    // On invalid input the other fields keep their last values and only the error
                    // on this field's layout is shown.
                    if (valid) fields.forEachIndexed { other, otherField ->
                        if (other != index) otherField.setText(
                            if (text.isEmpty()) "" else Radix.convert(text, Radix.values[index], Radix.values[other]))
                    }
                    updating = false
                }
            })
        }
    }
}
