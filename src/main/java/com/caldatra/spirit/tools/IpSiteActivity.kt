/*
 * Looks up information for an IP address typed by the user and shows the reply text, with a button
 * that copies it to the clipboard. The activity is itself the IpInfoCallback: the query button
 * hands it to ApiHttpUtils2.fetchIpInfo, and the reply comes back through getIpInfo, which reveals
 * the result panel.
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
import app.api.ApiHttpUtils2
import app.api.IpInfoCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIpSiteBinding
import tip.MessageTipBuilder

@Route(path = "/spirit/IpSiteActivity")
class IpSiteActivity : BaseVBActivity<ActivityIpSiteBinding>(R.layout.activity_ip_site),
    IpInfoCallback {
    /**
     * Called with the lookup reply; a null reply leaves the result view empty while the panel
     * still becomes visible.
     */
    override fun getIpInfo(data: String?) {
        binding.resultContainer.visibility = View.VISIBLE
        binding.resultText.text = data
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        binding.ipInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                binding.ipLayout.isErrorEnabled = false
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })

        binding.queryBtn.setOnClickListener {
            // Only emptiness is checked, so spaces or a malformed address are still sent to the
            // lookup.
            if (TextUtils.isEmpty(binding.ipInput.text.toString())) {
                binding.ipLayout.error = "请输入IP地址"
                binding.ipLayout.isErrorEnabled = true
            } else {
                // The activity is passed twice, as the context and as the callback that receives
                // the reply.
                ApiHttpUtils2.fetchIpInfo(this, this, binding.ipInput.text.toString())
            }

        }

        binding.copyBtn.setOnClickListener {
            val clipboard =
                it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("clipboard", binding.resultText.text.toString())
            clipboard.setPrimaryClip(clip)
            MessageTipBuilder.create(it.context as Activity).setTitle("复制成功")
                .setMessage("已成功将内容复制到剪切板").setBackgroundColor(resources.getColor(R.color.success)).show()
        }
    }
}
