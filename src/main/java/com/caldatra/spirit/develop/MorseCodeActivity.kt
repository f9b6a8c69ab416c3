package com.caldatra.spirit.develop

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ClipboardUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.MorseCodeMainActivityBinding

/** 摩斯码: text in the upper box is encoded into the lower one, Morse code in the lower box decoded into the upper. */
@Route(path = "/spirit/MorseCodeActivity")
class MorseCodeActivity : BaseVBActivity<MorseCodeMainActivityBinding>(R.layout.morse_code_main_activity) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.morseCodeEncodeBtn.setOnClickListener {
            binding.morseCodeDownTxt.setText(MorseCode.encode(binding.morseCodeUpTxt.text.toString()))
        }
        binding.morseCodeDecodeBtn.setOnClickListener {
            binding.morseCodeUpTxt.setText(MorseCode.decode(binding.morseCodeDownTxt.text.toString()))
        }
        binding.morseCodeCopyUp.setOnClickListener { copy(binding.morseCodeUpTxt.text.toString()) }
        binding.morseCodeCopyDown.setOnClickListener { copy(binding.morseCodeDownTxt.text.toString()) }
        binding.morseCodeClearUp.setOnClickListener { binding.morseCodeUpTxt.setText("") }
        binding.morseCodeClearDown.setOnClickListener { binding.morseCodeDownTxt.setText("") }
    }

    private fun copy(text: String) {
        ClipboardUtil.copyToClipboard(this, text)
        ToastUitls.showShortToast(this, "已复制到剪贴板")
    }
}
