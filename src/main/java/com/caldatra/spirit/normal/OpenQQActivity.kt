package com.caldatra.spirit.normal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityOpenQqBinding

//QQ临时会话: opens a chat with a QQ number that is not a friend
@Route(path = "/spirit/OpenQQActivity")
class OpenQQActivity : BaseVBActivity<ActivityOpenQqBinding>(R.layout.activity_open_qq) {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.openButton.setOnClickListener {
            val qq = binding.qqInput.text.toString().trim()
            if (!qq.matches(Regex("[1-9]\\d{4,10}"))) {
                binding.qqInputLayout.error = "请输入正确QQ号"
                binding.qqInputLayout.isErrorEnabled = true
                return@setOnClickListener
            }
            binding.qqInputLayout.isErrorEnabled = false
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq")))
            } catch (e: ActivityNotFoundException) {
                ToastUitls.showShortToast(this, "未安装QQ")
            }
        }
    }
}
