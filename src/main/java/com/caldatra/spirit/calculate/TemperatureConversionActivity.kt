package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionTemperatureBinding

/** 温度转换. */
@Route(path = "/spirit/TemperatureConversionActivity")
class TemperatureConversionActivity :
    ValueConversionActivity<ActivityValueConversionTemperatureBinding>(R.layout.activity_value_conversion_temperature, ValueUnits.TEMPERATURE)
