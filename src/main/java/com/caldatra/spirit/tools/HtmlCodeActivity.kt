package com.caldatra.spirit.tools

import android.view.View
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ClipboardUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHtmlGetCodeBinding
import java.io.File

class HtmlCodeActivity : BaseVBActivity<ActivityHtmlGetCodeBinding>(R.layout.activity_html_get_code),
    View.OnClickListener {
    /**
     * The page read from the file that the "code" extra names; stays null when the launching
     * intent has no such extra, and that null is what gets copied.
     */
    private var htmlCode: String? = null

    override fun initParams() {
        initTitle()
        val intent = intent
        htmlCode = intent.getStringExtra("code")?.let { File(it).readText() }
        binding.codeText.text = htmlCode
        binding.htmlGetCodeCopyFab.setOnClickListener(this)
        initBackButton()
        initFavoriteButton()
    }

    override fun onClick(v: View) {
        // One listener serves this activity; only the copy button's id is handled.
        if (v.id == R.id.html_get_code_copy_fab) {
            ClipboardUtil.copyToClipboard(this, htmlCode)
            ToastUitls.showShortToast(this, "源码已经复制到剪贴板")
        }
    }
}
