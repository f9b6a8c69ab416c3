package com.caldatra.spirit.normal

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.calculate.Relatives
import com.caldatra.spirit.databinding.ActivityRelativeBinding

/** 亲戚称呼查询: each relation tapped extends the chain, and the title is shown at once. */
@Route(path = "/spirit/RelativeActivity")
class RelativeActivity : BaseVBActivity<ActivityRelativeBinding>(R.layout.activity_relative) {
    private val relations = mutableListOf<Int>()

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        val keys = listOf(
            binding.father, binding.mother, binding.husband, binding.wife, binding.son,
            binding.daughter, binding.oldBrother, binding.littleBrother, binding.oldSister, binding.littleSister
        )
        Relatives.bindKeys(keys, binding.btnDelete, binding.btnClr, relations) { show() }
    }

    private fun show() {
        binding.tvInput.text = Relatives.chain(relations)
        binding.tvResult.text = if (relations.isEmpty()) "" else Relatives.call(relations)
    }
}
