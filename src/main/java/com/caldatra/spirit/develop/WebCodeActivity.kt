package com.caldatra.spirit.develop

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CopyLinkTextHelper
import com.caldatra.base.utils.HttpUtil
import com.caldatra.base.utils.RegExUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWebCodeBinding
import callback.HttpCallback

@Route(path = "/spirit/WebCodeActivity")
class WebCodeActivity : BaseVBActivity<ActivityWebCodeBinding>(R.layout.activity_web_code) {
    /**
     * This is set once in initParams. onCopyClick reads it with a safe call, so nothing is copied
     * while it is null.
     */
    private var copyHelper: CopyLinkTextHelper? = null

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        copyHelper = CopyLinkTextHelper.getInstance(this)
        binding.etUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                binding.layoutText.setErrorEnabled(false)
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.btnSubmit.setOnClickListener { onSubmitClick(this,it)}
    }

    companion object {
        fun onSubmitClick(activity:WebCodeActivity,view: View){
            var url = activity.binding.etUrl.getText().toString()
            if (TextUtils.isEmpty(url)) {
                ToastUitls.showShortToast(activity, "请输入网址")
                activity.binding.layoutText.setError("请输入网址")
                activity.binding.layoutText.setErrorEnabled(true)
                return
            }

            if (!RegExUtils.isNetworkVerify(url)) {
                ToastUitls.showShortToast(activity, "网站地址不正确")
                return
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // The loading dialog is dismissed in onSuccess and onError; onError also shows a
                // toast.
                activity.showLoadingDialog(activity);
                HttpUtil.sendOkHttpRequest(activity, url, ResponseCallback(activity))
            }
        }
    }
    /**
     * The callback holds the activity so it can dismiss the dialog and update the binding once the
     * request finishes.
     */
    class ResponseCallback(val activity: WebCodeActivity) : HttpCallback {
        override fun onError(data: String) {
            activity.dismissLoadingDialog();
            ToastUitls.showShortToast(activity, "网站地址不正确")
        }

        override fun onSuccess(result: String) {
            activity.dismissLoadingDialog();
            // An empty body leaves the button as submit, so another tap fetches again. The empty
            // result is still written to etResult below.
            if(result.length > 0){
                // The submit button now copies the fetched source
                activity.binding.btnSubmit.setOnClickListener { v->onCopyClick(activity, result, v)}
                activity.binding.btnSubmit.setText("复制")
            }
            try {
                // The delayed transition animates the change in layoutResult that the following
                // setText causes.
                TransitionManager.beginDelayedTransition(activity.binding.layoutResult, AutoTransition());
                activity.binding.etResult.setText(result)
            }catch (e:Exception){

            }

        }

        companion object {
            fun onCopyClick(
                activity: WebCodeActivity,
                result: String,
                view: View
            ) {
                val helper = activity.copyHelper
                // Copying is left to CopyLinkTextHelper.CopyText. The call does nothing if
                // copyHelper was never set.
                helper?.CopyText(result)
            }
        }

    }


}
