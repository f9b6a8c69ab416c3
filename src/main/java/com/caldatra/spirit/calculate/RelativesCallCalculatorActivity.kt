/*
 * Hands its relation list and the delete and clear keys to Relatives.bindKeys, which edits the
 * list in place and calls show after every change. show redraws the chain and blanks the result.
 * An answer therefore appears only after = and disappears as soon as the chain changes again.
 */
package com.caldatra.spirit.calculate

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRelativesCallCalculatorBinding

/** 亲戚称呼转换: relations keyed in like a sum; = tells what to call that relative. */
@Route(path = "/spirit/RelativesCallCalculatorActivity")
class RelativesCallCalculatorActivity :
    BaseVBActivity<ActivityRelativesCallCalculatorBinding>(R.layout.activity_relatives_call_calculator) {
    private val relations = mutableListOf<Int>()

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // The position in this list is the relation index each key adds, so the order must follow
        // Relatives.NAMES.
        val keys = listOf(
            binding.btnF, binding.btnM, binding.btnH, binding.btnW, binding.btnS,
            binding.btnD, binding.btnOb, binding.btnLb, binding.btnOs, binding.btnLs
        )
        Relatives.bindKeys(keys, binding.btnDelete, binding.btnClr, relations) { show() }
        binding.btnEq.setOnClickListener { binding.tvResult.text = Relatives.call(relations) }
    }

    private fun show() {
        binding.tvInput.text = Relatives.chain(relations)
        binding.tvResult.text = ""
    }
}
