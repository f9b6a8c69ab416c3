package com.caldatra.spirit.normal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySpecialTextBinding
import tip.MessageTipBuilder

/** 特殊文本生成: shows a text struck through, underlined, in circled letters and digits and in full-width form; a tap copies one. */
@Route(path = "/spirit/SpecialTextActivity")
class SpecialTextActivity : BaseVBActivity<ActivitySpecialTextBinding>(R.layout.activity_special_text) {

    companion object {
        fun styles(text: String): List<Pair<String, String>> {
            val cps = text.codePoints().toArray()
            fun map(f: (Int) -> String) = cps.joinToString("") { f(it) }
            return listOf(
                "删除线" to map { String(Character.toChars(it)) + "\u0336" },
                "下划线" to map { String(Character.toChars(it)) + "\u0332" },
                "圆圈" to map {
                    when (it) {
                        in 'a'.code..'z'.code -> String(Character.toChars(0x24D0 + it - 'a'.code))
                        in 'A'.code..'Z'.code -> String(Character.toChars(0x24B6 + it - 'A'.code))
                        in '1'.code..'9'.code -> String(Character.toChars(0x2460 + it - '1'.code))
                        '0'.code -> "\u24EA"
                        else -> String(Character.toChars(it))
                    }
                },
                "全角" to map {
                    when (it) {
                        ' '.code -> "\u3000"
                        in 0x21..0x7E -> String(Character.toChars(it + 0xFEE0))
                        else -> String(Character.toChars(it))
                    }
                })
        }
    }

    override fun initParams() {
        initBackButton()
        initFavoriteButton()
        initTitle()
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.generateButton.setOnClickListener {
            val text = binding.inputText.text.toString()
            if (TextUtils.isEmpty(text)) {
                binding.inputLayout.error = "请输入文本内容"
                binding.inputLayout.isErrorEnabled = true
            } else {
                binding.resultLayout.removeViews(1, binding.resultLayout.childCount - 1)
                for ((name, styled) in styles(text)) {
                    val row = TextView(this)
                    row.text = "$name：$styled"
                    row.setPadding(0, 16, 0, 16)
                    row.setOnClickListener { copy(it, styled) }
                    binding.resultLayout.addView(row)
                }
                binding.resultLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun copy(view: View, text: String) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", text))
        MessageTipBuilder.create(this).setTitle("复制成功").setText("已成功将内容复制到剪切板")
            .setBackgroundColor(resources.getColor(R.color.success)).show()
    }
}
