/*
 * Shows the BMI from the intent to one decimal, the chosen sex and one of four categories, whose
 * label and image share one index.
 */
package com.caldatra.spirit.calculate

import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBmiResultBinding
import java.util.Locale

/** The BMI worked out by BMICalculateActivity, with its Chinese adult category. */
class BMIResultActivity : BaseVBActivity<ActivityBmiResultBinding>(R.layout.activity_bmi_result) {
    override fun initParams() {
        initTitle()
        initBackButton()
        // A missing extra reads as 0.0, which falls in category 0.
        val bmi = intent.getDoubleExtra("bmi", 0.0)
        val category = when {
            // Boundaries belong to the higher band: 22.49 is 1, 24.0 is 2, 28.0 is 3.
            bmi < 18.5 -> 0
            bmi < 24 -> 1
            bmi < 28 -> 2
            else -> 3
        }
        binding.tvSex.text = if (intent.getBooleanExtra("male", true)) "男" else "女"
        // Locale.CHINA fixes the point as decimal separator; 22.49 shows as 22.5.
        binding.tvBmi.text = String.format(Locale.CHINA, "%.1f", bmi)
        binding.tvResult.text = arrayOf("偏瘦", "正常", "偏胖", "肥胖")[category]
        binding.ivResult.setImageResource(
            arrayOf(R.drawable.bmi_0, R.drawable.bmi_1, R.drawable.bmi_2, R.drawable.bmi_3)[category])
    }
}
