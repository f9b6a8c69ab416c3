package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityValueConversionBinding

/** 时间转换. */
@Route(path = "/spirit/TimeConversionActivity")
class TimeConversionActivity :
    ValueConversionActivity<ActivityValueConversionBinding>(R.layout.activity_value_conversion, ValueUnits.TIME)
