/*
 * A form that adds a custom web entry. submitNewTool reads the title and URL, validates them, and
 * builds a SensorEntity that routes to /base/WikiWebViewByLoadingActivity with the URL as its last
 * argument. The entry is appended to the ShareWebUtils web list and, when checkedType is 1, also
 * to the ShareMyToolUtils tool box, after which the activity finishes. The radio group updates
 * checkedType.
 */
package com.caldatra.spirit.app

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.ShareWebUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIndexWebAddLayoutBinding
import com.caldatra.base.R as BaseR

@Route(path = "/spirit/WebAddActivity")
class WebAddActivity : BaseVBActivity<ActivityIndexWebAddLayoutBinding>(R.layout.activity_index_web_add_layout) {
    var url: String? = null
    var webTitle: String? = null
    /**
     * 0 means the entry goes to the web list only; 1 means it also goes into the tool box.
     */
    private var checkedType = 0
    fun submitNewTool(view: View?) {
        // 标题
        webTitle = binding!!.titleEdit.text.toString()
        url = binding!!.urlEdit.text.toString()
        // The checks run in order, and the first failure shows a toast and returns without saving
        // anything.
        if (webTitle.isNullOrEmpty()) {
            ToastUitls.showShortToast(this, "请输入标题")
            return
        }
        if (url.isNullOrEmpty()) {
            ToastUitls.showShortToast(this, "请输入网址")
            return
        }
        // URLs shorter than 6 characters are rejected; for example, "a.com" (5) fails and "ab.com"
        // (6) passes.
        if (url?.length!! < 6) {
            ToastUitls.showShortToast(this, "请输入有效网址")
            return
        }
        if (checkedType == 1) {
            // The list is read, appended to and written back; if the instance or its list is null,
            // the add is skipped.
            val myTools = ShareMyToolUtils.getInstance()?.myTools
            myTools
                ?.add(
                    SensorEntity(
                        0,
                        BaseR.mipmap.google_image,
                        webTitle!!,
                        "/base/WikiWebViewByLoadingActivity",
                        1,
                        1,
                        "",
                        1,
                        8,
                        url!!
                    )
                )
            ShareMyToolUtils.getInstance()?.myTools = myTools
        }
        val webTools = ShareWebUtils.getInstance()?.webTools
        webTools
            ?.add(
                SensorEntity(0,
                    BaseR.mipmap.google_image,
                    webTitle!!,
                    "/base/WikiWebViewByLoadingActivity",
                    1,
                    1,
                    "",
                    1,
                    8,
                    url!!
                )
            )
        ShareWebUtils.getInstance()?.webTools = webTools
        ToastUitls.showShortToast(this, "添加成功")
        finish()
    }

    fun setCheckedType(i: Int) {
        checkedType = i
    }

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        // The listener reads the buttons' checked state and ignores the id argument; if neither
        // button is checked, checkedType keeps its last value.
        binding!!.typeGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (binding!!.radioType0.isChecked) {
                setCheckedType(0)
            } else if (binding!!.radioType1.isChecked) {
                setCheckedType(1)
            }
        }
        binding!!.submitBtn.setOnClickListener({ v -> submitNewTool(v) })
    }

    override fun initViews() {}
    override fun initDataHook() {}
}
