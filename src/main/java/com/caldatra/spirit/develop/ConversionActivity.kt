package com.caldatra.spirit.develop

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityConversionBinding

/** 进制转换2: a keypad of the digits 0-F; only the source base's digits can be typed. */
@Route(path = "/spirit/ConversionActivity")
class ConversionActivity : BaseVBActivity<ActivityConversionBinding>(R.layout.activity_conversion) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        val keys = listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5,
            binding.btn6, binding.btn7, binding.btn8, binding.btn9, binding.btnA, binding.btnB,
            binding.btnC, binding.btnD, binding.btnE, binding.btnF
        )
        keys.forEachIndexed { digit, key ->
            key.setOnClickListener { show(binding.etDisplay.text.toString() + "0123456789ABCDEF"[digit]) }
        }
        binding.btnClr.setOnClickListener { show("") }
        binding.btnDelete.setOnClickListener { show(binding.etDisplay.text.toString().dropLast(1)) }
        for (spinner in listOf(binding.spSelect1, binding.spSelect2)) {
            spinner.adapter = ArrayAdapter.createFromResource(this, R.array.radix_item, android.R.layout.simple_spinner_dropdown_item)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val from = Radix.values[binding.spSelect1.selectedItemPosition]
                    keys.forEachIndexed { digit, key -> key.isEnabled = digit < from }
                    show(if (spinner == binding.spSelect1) "" else binding.etDisplay.text.toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
        binding.spSelect1.setSelection(2)
    }

    private fun show(input: String) {
        binding.etDisplay.text = input
        binding.tvResult.text = if (input.isEmpty()) "" else Radix.convert(
            input,
            Radix.values[binding.spSelect1.selectedItemPosition],
            Radix.values[binding.spSelect2.selectedItemPosition]
        )
    }
}
