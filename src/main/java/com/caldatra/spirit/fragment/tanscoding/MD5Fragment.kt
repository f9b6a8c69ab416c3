package com.caldatra.spirit.fragment.tanscoding

import com.caldatra.base.BaseVBFragment
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.TranscodingFragmentMd5Binding
import java.security.MessageDigest

/** Digest page of the transcoding screen: the hex digest of the UTF-8 text. */
open class MD5Fragment(private val algorithm: String = "MD5") :
    BaseVBFragment<TranscodingFragmentMd5Binding>(R.layout.transcoding_fragment_md5) {
    override fun initView() {}

    override fun initListeners() {
        binding.fagMd5Deal.setOnClickListener {
            val digest = MessageDigest.getInstance(algorithm)
                .digest(binding.fagMd5Input.text.toString().toByteArray(Charsets.UTF_8))
            binding.fagMd5Result.text = digest.joinToString("") { "%02x".format(it) }
        }
        binding.fagMd5Clear.setOnClickListener {
            binding.fagMd5Input.setText("")
            binding.fagMd5Result.text = ""
        }
    }

    override fun initData() {}
}
