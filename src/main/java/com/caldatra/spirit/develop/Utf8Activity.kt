/*
 * URL-encodes or decodes the text in etUrl as UTF-8 and writes the result into etResult, with a
 * third button that copies that result to the clipboard. initParams binds each button to a
 * companion function that takes the activity and works directly on its binding. Encode and decode
 * both reject empty input by enabling an error on layoutText. The TextWatcher clears that error
 * once the user edits again.
 */
package com.caldatra.spirit.develop

import tip.MessageTipBuilder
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
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityUtf8Binding
import java.net.URLDecoder
import java.net.URLEncoder

@Route(path = "/spirit/Utf8Activity")
class Utf8Activity : BaseVBActivity<ActivityUtf8Binding>(R.layout.activity_utf8) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.etUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                // This clears the empty-input error as soon as editing starts, before the new
                // character is applied.
                binding.layoutText.setErrorEnabled(false)
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.btnEncode.setOnClickListener { v->
            onEncodeClick(this, v);
        };
        binding.btnDecode.setOnClickListener { v->
            onDecodeClick(this,v)
        };
        binding.btnCopy.setOnClickListener {v->
            onCopyClick(this, v);
        };
    }

    companion object {
        fun onDecodeClick(activity: Utf8Activity, view: View) {
            val text = activity.binding.etUrl.getText().toString()
            if (TextUtils.isEmpty(text)) {
                activity.binding.layoutText.setError("请输入文本内容")
                activity.binding.layoutText.isErrorEnabled = true
                return
            }
            // The result area is shown before the conversion runs. It is therefore visible even
            // when decoding throws, and etResult then keeps its earlier text.
            activity.binding.layoutResult.setVisibility(View.VISIBLE)

            try {
                // URLDecoder turns %XX escapes back into UTF-8 characters and '+' into a space, so
                // "a%20b+c" becomes "a b c". A malformed escape such as "%G1" throws and ends up
                // in the catch.
                val out = URLDecoder.decode(activity.binding.etUrl.getText().toString(), "utf-8")
                activity.binding.etResult.setText(out)
            }catch (e:Exception){
            }


        }

        fun onEncodeClick(activity: Utf8Activity, view: View) {
            val text = activity.binding.etUrl.getText().toString()
            if (TextUtils.isEmpty(text)) {
                activity.binding.layoutText.setError("请输入文本内容")
                activity.binding.layoutText.isErrorEnabled = true
                return
            }
            activity.binding.layoutResult.setVisibility(View.VISIBLE)

            try {
                // URLEncoder maps a space to '+' and other reserved or non-ASCII characters to
                // UTF-8 percent bytes, so "a b/é" becomes "a+b%2F%C3%A9".
                val out = URLEncoder.encode(activity.binding.etUrl.getText().toString(), "utf-8")
                activity.binding.etResult.setText(out)
            }catch (e:Exception){
            }
        }

        /**
         * This copies whatever etResult holds, even an empty string, and always shows the success
         * tip afterwards. The cast relies on the clicked view's context being an Activity.
         */
        fun onCopyClick(activity: Utf8Activity, v: View) {
            val cmb = v.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("clipboard", activity.binding.etResult.getText().toString())
            cmb.setPrimaryClip(clipData)
            MessageTipBuilder.create(v.getContext() as Activity)
                .setTitle("复制成功")
                .setText("已成功将内容复制到剪切板")
                .setBackgroundColor(activity.getResources().getColor(R.color.success))
                .show()
        }
    }
}
