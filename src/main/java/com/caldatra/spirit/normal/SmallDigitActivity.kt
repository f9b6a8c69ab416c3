/*
 * Replaces the ASCII digits in typed text with Unicode superscript or subscript digits and leaves
 * every other character as it is. The result can be copied to the clipboard. The three buttons
 * call companion functions that take the activity explicitly and read or write its binding. Empty
 * input sets an error on the input layout, and the text watcher clears it on the next edit. The
 * result panel becomes visible on the first successful conversion and stays visible afterwards.
 */
package com.caldatra.spirit.normal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySmallDigitBinding
import tip.MessageTipBuilder

@Route(path = "/spirit/SmallDigitActivity")
class SmallDigitActivity :
    BaseVBActivity<ActivitySmallDigitBinding>(R.layout.activity_small_digit) {

    companion object {
        /**
         * Ten chained replace calls, one per digit. Their order does not matter because no
         * replacement character is an ASCII digit. For example, "x2+10" becomes "x²+¹⁰".
         */
        fun convertToSuperscript(activity: SmallDigitActivity, view: View) {
            // For empty input, the result panel and its current text are left unchanged.
            if (TextUtils.isEmpty(activity.binding.inputText.text.toString())) {
                activity.binding.inputLayout.error = "请输入文本内容"
                activity.binding.inputLayout.isErrorEnabled = true
            } else {
                // The panel is shown before the conversion, with no transition animation.
                activity.binding.resultLayout.visibility = View.VISIBLE
                try {
                    activity.binding.resultText.text = activity.binding.inputText.text.toString()
                        .replace("1", "¹")
                        .replace("2", "²")
                        .replace("3", "³")
                        .replace("4", "⁴")
                        .replace("5", "⁵")
                        .replace("6", "⁶")
                        .replace("7", "⁷")
                        .replace("8", "⁸")
                        .replace("9", "⁹")
                        .replace("0", "⁰")

                } catch (e: Exception) {
                }
            }
        }

        /**
         * Mirrors convertToSuperscript with subscript characters, so "H2O" becomes "H₂O".
         */
        fun convertToSubscript(activity: SmallDigitActivity, view: View) {
            if (TextUtils.isEmpty(activity.binding.inputText.text.toString())) {
                activity.binding.inputLayout.error = "请输入文本内容"
                activity.binding.inputLayout.isErrorEnabled = true
            } else {
                activity.binding.resultLayout.visibility = View.VISIBLE
                try {
                    activity.binding.resultText.text = activity.binding.inputText.text.toString()
                        .replace("1", "₁")
                        .replace("2", "₂")
                        .replace("3", "₃")
                        .replace("4", "₄")
                        .replace("5", "₅")
                        .replace("6", "₆")
                        .replace("7", "₇")
                        .replace("8", "₈")
                        .replace("9", "₉")
                        .replace("0", "₀")

                } catch (e: Exception) {
                }
            }
        }

        /**
         * Copies whatever resultText currently holds, since this button does not check whether a
         * conversion has run. The clipboard service is obtained from the clicked view's context. A
         * success tip confirms the copy.
         */
        fun copyToClipboard(activity: SmallDigitActivity, view: View) {
            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val copyText = activity.binding.resultText.text.toString()
            // "clipboard" is only the clip's label; the copied content is copyText.
            val clip = ClipData.newPlainText("clipboard", copyText)
            clipboard.setPrimaryClip(clip)
            MessageTipBuilder.create(activity)
                .setTitle("复制成功")
                .setText("已成功将内容复制到剪切板")
                .setBackgroundColor(activity.resources.getColor(R.color.success))
                .show()
        }
    }

    override fun initParams() {
        initBackButton()
        initFavoriteButton()
        initTitle()
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Clears the empty-input error as soon as the user edits the field.
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {}

        })
        // Each click lambda asserts that the view is non-null with !!, which throws if a null view
        // is ever passed in.
        binding.superscriptButton.setOnClickListener { view: View? ->
            convertToSuperscript(
                this,
                view!!
            )
        }
        binding.subscriptButton.setOnClickListener { view: View? ->
            convertToSubscript(
                this,
                view!!
            )
        }
        binding.copyButton.setOnClickListener { view: View? ->
            copyToClipboard(
                this,
                view!!
            )
        }
    }
}
