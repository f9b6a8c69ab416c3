package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionBinding

/** 重量转换. */
@Route(path = "/spirit/WeightConversionActivity")
class WeightConversionActivity :
    ValueConversionActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion, ValueUnits.WEIGHT)
