package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionBinding

/** 汇率转换. */
@Route(path = "/spirit/ExchangeRateConversionActivity")
class ExchangeRateConversionActivity :
    ValueConversionActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion, ValueUnits.EXCHANGE_RATE)
