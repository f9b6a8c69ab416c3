package com.caldatra.spirit.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.HttpUtil
import com.caldatra.base.utils.RegExUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHtmlGetMainBinding
import callback.HttpCallback
import java.io.File

@Route(path = "/spirit/HtmlGetMainActivity")
open class HtmlGetMainActivity :
    BaseVBActivity<ActivityHtmlGetMainBinding>(R.layout.activity_html_get_main),
    View.OnClickListener {

    /**
     * Looked up once in initParams; if it is null, toggleSoftInput does nothing.
     */
    private var inputMethodManager: InputMethodManager? = null

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        binding.generateButton.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        initBackButton()
    }

    private fun fetchSourceCode() {
        // The trim predicate strips every character up to and including space, so control
        // characters at both ends are removed as well.
        val inputText = binding.inputEdit.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(inputText)) {
            ToastUitls.showShortToast(this, "请先输入网址")
            return
        }
        if (inputText.length < 8) {
            ToastUitls.showShortToast(this, "需要输入协议+网址")
            return
        }
        if (!RegExUtils.isNetworkVerify(inputText)) {
            ToastUitls.showShortToast(this, "网站地址不正确")
            return
        }
        // Only addresses with an http or https scheme are requested; anything else that passed the
        // regex returns without a request or a message.
        if (inputText.startsWith("http://") || inputText.startsWith("https://")) {
            showLoadingDialog(this)
            HttpUtil.sendOkHttpRequest(this, inputText, object : HttpCallback {
                override fun onError(data: String) {
                    dismissLoadingDialog()
                    ToastUitls.showShortToast(this@HtmlGetMainActivity, "出了点问题，无法获取源码+网址")
                }

                // The page source is written to the cache, as a large page would not fit in an
                // intent, and its path travels to HtmlCodeActivity as the "code" extra, so that
                // screen has to read the same key.
                override fun onSuccess(data: String) {
                    dismissLoadingDialog()
                    val intent = Intent(this@HtmlGetMainActivity, HtmlCodeActivity::class.java)
                    // The same file name is used on each success, so every fetch overwrites the
                    // previous page.
                    val file = File(cacheDir, "code.html")
                    file.writeText(data)
                    intent.putExtra("code", file.path)
                    startActivity(intent)
                }
            })
        }
    }

    @SuppressLint("NewApi")
    private fun toggleSoftInput(flag: Boolean, editText: EditText?) {
        if (flag) {
            inputMethodManager?.showSoftInput(editText, 0)
        } else {
            // Hiding needs the field's window token; a null field passes a null token.
            inputMethodManager?.hideSoftInputFromWindow(editText?.windowToken, 0)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.generate_button -> {
                toggleSoftInput(false, binding.inputEdit)
                fetchSourceCode()
            }
            R.id.clear_button -> {
                // Leaves the scheme in place so the user only types the rest, and this text alone
                // still fails the length check until something is added.
                binding.inputEdit.setText("http://");
            }
        }
    }
}
