package com.caldatra.spirit.fragment.tanscoding

import android.util.Base64
import com.caldatra.base.BaseVBFragment
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.TranscodingFragmentBase64Binding

/** Base64 page of the transcoding screen: encodes or decodes UTF-8 text. */
class BASE64Fragment : BaseVBFragment<TranscodingFragmentBase64Binding>(R.layout.transcoding_fragment_base64) {
    override fun initView() {}

    override fun initListeners() {
        binding.fagBase64Deal.setOnClickListener {
            val input = binding.fagBase64Input.text.toString()
            binding.fagBase64Result.text = if (binding.fagBase64Encode.isChecked) {
                Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            } else {
                try {
                    String(Base64.decode(input, Base64.DEFAULT), Charsets.UTF_8)
                } catch (e: IllegalArgumentException) {
                    "不是有效的Base64文本"
                }
            }
        }
        binding.fagBase64Clear.setOnClickListener {
            binding.fagBase64Input.setText("")
            binding.fagBase64Result.text = ""
        }
    }

    override fun initData() {}
}
