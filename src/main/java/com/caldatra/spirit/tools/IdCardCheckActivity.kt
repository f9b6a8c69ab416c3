/*
 * Checks an identity card number typed by the user and shows the text that IDACheck produces for
 * it, with a button that copies that text to the clipboard. The input's error is cleared on each
 * edit and set again by the validate button on empty or wrong-length input. The result panel only
 * appears after a number passes both checks.
 */
package com.caldatra.spirit.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.idcard.IDACheck
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIdCardCheckBinding
import tip.MessageTipBuilder

@Route(path = "/spirit/IdCardCheckActivity")
class IdCardCheckActivity : BaseVBActivity<ActivityIdCardCheckBinding>(R.layout.activity_id_card_check) {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        binding.idCardInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // Runs before every edit, so a shown error disappears as soon as the user changes
                // the text.
                binding.idCardLayout.isErrorEnabled = false
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })

        binding.validateBtn.setOnClickListener {
            if (TextUtils.isEmpty(binding.idCardInput.text)) {
                binding.idCardLayout.error = "请输入身份证号码"
                binding.idCardLayout.isErrorEnabled = true
            } else if (binding.idCardInput.text?.length != 18) {
                binding.idCardLayout.error = "请输入正确身份证号码"
                binding.idCardLayout.isErrorEnabled = true
            } else {
                binding.resultContainer.visibility = View.VISIBLE
                val idCard = binding.idCardInput.text.toString()
                val result: String = IDACheck.getInstance().analysis(this, idCard)
                binding.resultText.setText(result)
            }
        }
        binding.copyBtn.setOnClickListener {
            val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the result view holds, which is empty until a number has been
            // validated.
            val clip = ClipData.newPlainText("clipboard", binding.resultText.text.toString())
            clipboard.setPrimaryClip(clip)
            MessageTipBuilder.create(it.context as Activity).setTitle("复制成功")
                .setMessage("已成功将内容复制到剪切板").setBackgroundColor(resources.getColor(R.color.success)).show()
        }
    }
}
