/*
 * Collects height in centimetres and weight in kilograms, computes BMI and opens BMIResultActivity
 * with the extras bmi and male. selectSex keeps the chosen sex in male and swaps the two icons.
 */
package com.caldatra.spirit.calculate

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBmiCalculateBinding

/** BMI计算器: sex, height (cm) and weight (kg) in; the BMI goes to BMIResultActivity. */
@Route(path = "/spirit/BMICalculateActivity")
class BMICalculateActivity : BaseVBActivity<ActivityBmiCalculateBinding>(R.layout.activity_bmi_calculate) {
    private var male = true

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // Male is the starting choice, matching male's initial value and setting both icons to
        // match.
        selectSex(true)
        binding.llSex1.setOnClickListener { selectSex(true) }
        binding.llSex2.setOnClickListener { selectSex(false) }
        binding.btnCalculate.setOnClickListener {
            val height = binding.etHeight.text.toString().toDoubleOrNull()
            val weight = binding.etWeight.text.toString().toDoubleOrNull()
            // Empty, non-numeric, zero or negative entries stop here with a toast, so the division
            // below never divides by zero.
            if (height == null || weight == null || height <= 0 || weight <= 0) {
                ToastUitls.showShortToast(this, "请输入身高和体重")
                return@setOnClickListener
            }
            val metres = height / 100
            // 170 cm and 65 kg give 1.7 m and 65 ÷ 2.89 ≈ 22.49.
            startActivity(Intent(this, BMIResultActivity::class.java)
                .putExtra("bmi", weight / (metres * metres))
                .putExtra("male", male))
        }
    }

    private fun selectSex(male: Boolean) {
        this.male = male
        // The icon ending in _1 marks the chosen sex and the one ending in _0 the other.
        binding.ivSex1.setImageResource(if (male) R.drawable.man_1 else R.drawable.man_0)
        binding.ivSex2.setImageResource(if (male) R.drawable.woman_0 else R.drawable.woman_1)
    }
}
