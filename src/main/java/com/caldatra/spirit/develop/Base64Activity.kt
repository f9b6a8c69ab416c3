/*
 * A screen that turns the text in one input field into URL-safe Base64 or back again, shows the
 * result, and copies that result to the clipboard. The two buttons share one error slot on
 * inputLayout. They set an error for empty or undecodable input, and the text watcher clears it as
 * soon as the input is edited. The encode and decode helpers work on UTF-8 bytes with the same
 * Base64 flag, so text encoded here decodes here.
 */
package com.caldatra.spirit.develop

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBase64Binding
import tip.MessageTipBuilder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

@Route(path = "/spirit/Base64Activity")
class Base64Activity : BaseVBActivity<ActivityBase64Binding>(R.layout.activity_base64) {

    override fun initParams() {
        // 设置标题
        initTitle()
        // 返回键
        initBackButton()
        // 初始化收藏按钮
        initFavoriteButton()

        // beforeTextChanged runs before every edit, so the first keystroke after a failed button
        // press hides the error message.
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        // Empty input only sets the error and leaves the result area untouched. Otherwise the
        // result area is shown before decoding, so a failed decode ends with an empty result and
        // the error under the input.
        binding.btnDecode.setOnClickListener {
            if (TextUtils.isEmpty(binding.inputEdit.text.toString())) {
                binding.inputLayout.error = "请输入文本内容"
                binding.inputLayout.isErrorEnabled = true
            } else {
                binding.resultLayout.visibility = View.VISIBLE
                try {
                    binding.resultText.text = decodeBase64(binding.inputEdit.text.toString())
                } catch (e: Exception) {
                    binding.resultText.text = ""
                    binding.inputLayout.error = "请输入有效的Base64文本"
                    binding.inputLayout.isErrorEnabled = true
                }
            }
        }

        binding.btnEncode.setOnClickListener {
            if (TextUtils.isEmpty(binding.inputEdit.text.toString())) {
                binding.inputLayout.error = "请输入文本内容"
                binding.inputLayout.isErrorEnabled = true
            } else {
                binding.resultLayout.visibility = View.VISIBLE
                // encodeBase64 turns its own charset failure into an empty string, so this catch
                // has nothing to report.
                try {
                    binding.resultText.text = encodeBase64(binding.inputEdit.text.toString())
                } catch (e: Exception) {
                }
            }
        }

        // Copies whatever resultText currently shows, which may be an empty string.
        binding.btnCopy.setOnClickListener {
            //获取剪贴板管理器
            val cm = it.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("clipboard", binding.resultText.text.toString());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            MessageTipBuilder.create(it.context as Activity)
                .setTitle("复制成功")
                .setMessage("已成功将内容复制到剪切板")
                .setBackgroundColor(resources.getColor(R.color.success))
                .show()
        }
    }

    /**
     * With only URL_SAFE set, '-' and '_' replace '+' and '/', '=' padding is kept, and because
     * NO_WRAP is absent the output is split into lines and ends with a newline. For example, "hi"
     * gives "aGk=" followed by a newline.
     */
    fun encodeBase64(input: String): String {
        val charset = Charset.forName("UTF-8")
        lateinit var res: String
        try {
            val encodeByte = input.toByteArray(charset)
            res = Base64.encodeToString(encodeByte, Base64.URL_SAFE)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            res = ""
        }
        return res
    }

    /**
     * Base64.decode runs outside the try, so invalid input throws to the caller. Bytes that are
     * not valid UTF-8 become replacement characters rather than an error.
     */
    fun decodeBase64(input: String): String {
        val charset = Charset.forName("UTF-8")
        val encodeByte = Base64.decode(input, Base64.URL_SAFE)
        lateinit var res: String
        try {
            res = String(encodeByte, charset)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            res = ""
        }
        return res
    }
}
