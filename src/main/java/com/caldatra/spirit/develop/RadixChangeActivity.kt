package com.caldatra.spirit.develop

import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.RadixExchangeMainBinding

/** 进制转换: the number typed, read in the source base, written in the target base. */
@Route(path = "/spirit/RadixChangeActivity")
class RadixChangeActivity : BaseVBActivity<RadixExchangeMainBinding>(R.layout.radix_exchange_main) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        for (spinner in listOf(binding.radixSource, binding.radixTarget)) {
            spinner.adapter = ArrayAdapter.createFromResource(this, R.array.radix_item, android.R.layout.simple_spinner_dropdown_item)
        }
        binding.radixSource.setSelection(2)
        binding.radixConvertBtn.setOnClickListener {
            binding.radixResult.text = Radix.convert(
                binding.radixInputTxt.text.toString(),
                Radix.values[binding.radixSource.selectedItemPosition],
                Radix.values[binding.radixTarget.selectedItemPosition]
            ) ?: "输入的数值不符合所选进制"
        }
    }
}
