/*
 * Looks up information for a phone number the user types and lets them copy the result text. The
 * query button validates the input: an empty field gives an inline error and a bad format gives a
 * toast. Only a valid number is sent to ApiHttpUtils2, with this activity as its PhoneCallback.
 * When onPhone is called, the result layout is made visible. The copy button puts the phone text
 * view's contents on the clipboard and shows a success tip.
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

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.PhoneBean
import com.caldatra.base.utils.RegExUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPhoneAttributionBinding

import app.api.ApiHttpUtils2
import app.api.PhoneCallback

import tip.MessageTipBuilder

import com.caldatra.base.utils.ToastUitls

class PhoneAttributionActivity : BaseVBActivity<ActivityPhoneAttributionBinding>(R.layout.activity_phone_attribution), PhoneCallback {

    /**
     * Only reveals the result area. The bean is not read here.
     */
    override fun onPhone(bean: PhoneBean?) {
        binding!!.resultLayout.visibility=View.VISIBLE
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.phoneEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Any edit clears an error left by a previous empty submission.
                binding.phoneInputLayout.isErrorEnabled=false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        binding.queryButton.setOnClickListener {
            if(TextUtils.isEmpty(binding.phoneEdit.text.toString())){
                binding.phoneInputLayout.error="请输入手机号"
                binding.phoneInputLayout.isErrorEnabled = true
            }else{
                val phone=binding.phoneEdit.text.toString()
                if(RegExUtils.isPhone(phone)){
                    // Inside this lambda, this is the activity, passed as the PhoneCallback that
                    // receives onPhone.
                    ApiHttpUtils2.getPhoneInfo(this, phone)
                }else{
                    ToastUitls.showShortToast(this,"请输入正确手机号")
                }
            }
        }

        binding.copyButton.setOnClickListener {
            val clipboardManager: ClipboardManager = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val result = binding.phoneText.text.toString()
            // Copied as plain text. The label "clipboard" is only a description attached to the
            // clip and is not part of the pasted content.
            val clip = ClipData.newPlainText("clipboard", result)
            clipboardManager.setPrimaryClip(clip)
            MessageTipBuilder.create(it.context as Activity)
                .setTitle("复制成功")
                .setMessage("已成功将内容复制到剪切板")
                .setBackgroundColor(resources.getColor(R.color.success))
                .show()
        }
    }
}
