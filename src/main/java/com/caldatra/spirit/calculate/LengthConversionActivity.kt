package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionBinding

/** 长度转换. */
@Route(path = "/spirit/LengthConversionActivity")
class LengthConversionActivity :
    ValueConversionActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion, ValueUnits.LENGTH)
