/*
 * Provides a screen that RC4-encrypts typed text into a hex string, or decrypts a hex string back
 * to text, using a typed key, and copies the result to the clipboard. initParams wires the two
 * input fields and three buttons. The companion-object click handlers read the inputs through the
 * passed activity's binding, call Rc4Codec and write into resultText. Rc4Codec turns text into
 * bytes, passes them with the key to Rc4Util.rc4Crypt and converts between bytes and hex; the same
 * rc4Crypt call serves both directions.
 */
package com.caldatra.spirit.develop

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.playback.Rc4Util
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRc4Binding
import tip.MessageTipBuilder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

@Route(path = "/spirit/RC4Activity")
class RC4Activity : BaseVBActivity<ActivityRc4Binding>(R.layout.activity_rc4) {
    /**
     * RC4加解密
     */
    object Rc4Codec {
        /**
         * RC4加密
         *
         * @param text 文本
         * @param key  密钥
         * @param charset   编码，为空时使用UTF-8
         * @return 加密数据
         */
        @Throws(UnsupportedEncodingException::class)
        fun encryptToBytes(text: String?, key: String?, charset: String?): ByteArray? {
            // Returns null when text or key is null; a null or empty charset falls back to UTF-8.
            return if (null != text && null != key) {
                if (null == charset || charset.isEmpty()) {
                    Rc4Util.rc4Crypt(text.toByteArray(Charsets.UTF_8), key)
                } else {
                    // An unknown or illegal charset name makes Charset.forName throw, and the
                    // click handlers swallow that exception.
                    val charset1 = Charset.forName(charset)
                    Rc4Util.rc4Crypt(text.toByteArray(charset1), key)
                }
            } else null
        }

        /**
         * RC4加密
         *
         * @param text 文本
         * @param key  密钥
         * @param charset   编码
         * @return HEX字符串加密数据
         */
        @Throws(UnsupportedEncodingException::class)
        fun encryptToHex(text: String?, key: String?, charset: String?): String? {
            // The encrypted bytes go through Rc4Util.bytesToHex, so the output is printable and
            // can be pasted back into the text field for decryption.
            return if (null != text && null != key) {
                val data = encryptToBytes(text, key, charset)
                Rc4Util.bytesToHex(data)
            } else null
        }

        /**
         * RC4解密
         *
         * @param text HEX字符串
         * @param key  密钥
         * @return 解密数据（GBK编码）
         */
        @Throws(UnsupportedEncodingException::class)
        fun decryptToText(text: String?, key: String?): String? {
            // Reverses encryptToHex: the hex becomes bytes, goes through the same rc4Crypt with
            // the key, and is decoded as GBK to match the "GBK" charset that onEncryptClick
            // passes. Encrypting "abc" with key "k" and then decrypting the hex with "k" gives
            // "abc" back; a different key gives other bytes, which are still decoded as GBK.
            return if (null != text && null != key) {
                val data = Rc4Util.rc4Crypt(
                    Rc4Util.hexToBytes(text),
                    key
                )
                String(data, Charset.forName("gbk"))
            } else null
        }
    }

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        // Any edit clears this field's error before the change lands, so a message set by a click
        // handler lasts only until the user types again.
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout.isErrorEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.keyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.keyInputLayout.isErrorEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        // The handlers live in the companion object, which has no activity instance, so each
        // receives the activity and reaches the views through its binding.
        binding.decryptButton.setOnClickListener { view: View -> onDecryptClick(this, view) }
        binding.encryptButton.setOnClickListener { view: View -> onEncryptClick(this, view) }
        binding.copyButton.setOnClickListener { view: View -> onCopyClick(this, view) }
    }

    companion object {
        private fun onEncryptClick(activity: RC4Activity, view: View) {
            // The text is checked before the key, so when both are empty only the text field shows
            // an error.
            if (TextUtils.isEmpty(activity.binding.textInput.text.toString())) {
                activity.binding.textInputLayout.error = "请输入文本内容"
                activity.binding.textInputLayout.isErrorEnabled = true
            } else if (TextUtils.isEmpty(activity.binding.keyInput.text.toString())) {
                activity.binding.keyInputLayout.error = "请输入密钥"
                activity.binding.keyInputLayout.isErrorEnabled = true
            } else {
                // The result area is shown before the codec runs; if the codec throws, the
                // exception is dropped and resultText keeps its previous content.
                activity.binding.resultLayout.visibility = View.VISIBLE
                try {
                    activity.binding.resultText.setText(
                        Rc4Codec.encryptToHex(
                            activity.binding.textInput.text.toString(),
                            activity.binding.keyInput.text.toString(),
                            "GBK"
                        )
                    )
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        private fun onDecryptClick(activity: RC4Activity, view: View) {
            if (TextUtils.isEmpty(activity.binding.textInput.text.toString())) {
                activity.binding.textInputLayout.error = "请输入文本内容"
                activity.binding.textInputLayout.isErrorEnabled = true
            } else if (TextUtils.isEmpty(activity.binding.keyInput.text.toString())) {
                activity.binding.keyInputLayout.error = "请输入密钥"
                activity.binding.keyInputLayout.isErrorEnabled = true
            } else {
                // Any exception thrown while decrypting, for example from hex parsing or key
                // handling, is dropped, which leaves the old result visible.
                activity.binding.resultLayout.visibility = View.VISIBLE
                try {
                    activity.binding.resultText.setText(
                        Rc4Codec.decryptToText(
                            activity.binding.textInput.text.toString(),
                            activity.binding.keyInput.text.toString()
                        )
                    )
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        /**
         * Copies whatever resultText holds, including an empty string, and shows the success tip
         * without checking the content.
         */
        private fun onCopyClick(activity: RC4Activity, view: View) {
            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("clipboard", activity.binding.resultText.text.toString())
            clipboard.setPrimaryClip(clip)
            MessageTipBuilder
                .create(view.context as Activity)
                .setTitle("复制成功")
                .setMessage("已成功将内容复制到剪切板")
                .setBackgroundColor(activity.resources.getColor(R.color.success))
                .show()
        }
    }
}
