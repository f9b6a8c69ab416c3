/*
 * Rewrites the result line on every edit of the amount field, and lets the user copy whatever that
 * line shows. Text that parses as a BigDecimal is passed to Hutool's Convert.digitToChinese, and
 * anything else gets a message instead.
 */
package com.caldatra.spirit.calculate

import android.text.Editable
import android.text.TextWatcher
import cn.hutool.core.convert.Convert
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ClipboardUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWordFigureConversionBinding

/** 大写金额转换: an amount in figures, written out in Chinese capital numerals. */
@Route(path = "/spirit/WordFigureConversionActivity")
class WordFigureConversionActivity :
    BaseVBActivity<ActivityWordFigureConversionBinding>(R.layout.activity_word_figure_conversion) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val amount = s.toString().toBigDecimalOrNull()
                binding.tvResult.text = when {
                    // Empty input clears the result rather than showing the parse message.
                    s.isEmpty() -> ""
                    amount == null -> "请输入正确的金额"
                    else -> try {
                        // An IllegalArgumentException from the conversion is shown as the
                        // out-of-range message instead of escaping the watcher.
                        Convert.digitToChinese(amount)
                    } catch (e: IllegalArgumentException) {
                        "金额超出可转换的范围"
                    }
                }
            }
        })
        binding.copy.setOnClickListener {
            // Copies the result line exactly as shown, so a message or empty text is copied the
            // same way.
            ClipboardUtil.copyToClipboard(this, binding.tvResult.text.toString())
            ToastUitls.showShortToast(this, "已复制到剪贴板")
        }
    }
}
