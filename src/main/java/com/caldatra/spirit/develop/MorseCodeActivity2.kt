package com.caldatra.spirit.develop

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ClipboardUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMorseCodeBinding

/** 摩斯电码: one input, encoded to or decoded from Morse code into the result line. */
@Route(path = "/spirit/MorseCodeActivity2")
class MorseCodeActivity2 : BaseVBActivity<ActivityMorseCodeBinding>(R.layout.activity_morse_code) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.button1.setOnClickListener {
            binding.tvResult.text = MorseCode.encode(binding.textInputEditText.text.toString())
        }
        binding.button2.setOnClickListener {
            binding.tvResult.text = MorseCode.decode(binding.textInputEditText.text.toString())
        }
        binding.copy.setOnClickListener {
            ClipboardUtil.copyToClipboard(this, binding.tvResult.text.toString())
            ToastUitls.showShortToast(this, "已复制到剪贴板")
        }
    }
}
