/*
 * Shows a single text from ApiHttpUtils2.getGoodWords. onReady sends the first request, and the
 * refresh button sends another each time it is pressed. Every answer arrives in onGoodWords, which
 * puts data.vhan into wordsText. The header shows the activity's own title.
 */
package com.caldatra.spirit.vhan

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.bean.GoodWordsResponse
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGoodWordsBinding
import app.api.ApiHttpUtils2
import app.api.GoodWordsCallback

@Route(path = "/spirit/GoodWordsActivity")
class GoodWordsActivity :
    BaseVBNoSensorActivity<ActivityGoodWordsBinding>(R.layout.activity_good_words),
    GoodWordsCallback {

    /**
     * An unsuccessful response leaves the text from the previous answer on screen.
     */
    override fun onGoodWords(info: GoodWordsResponse) {
        if (info.success) {
            binding.wordsText.text = info.data.vhan
        }
    }

    override fun onPreInit() {
        initBackButton()
        onReady()
        initTitle()
        initFavoriteButton()
        binding.refreshButton.setOnClickListener {
            ApiHttpUtils2.getGoodWords(this@GoodWordsActivity)
        }
    }

    fun initTitle() {
        // 查找title文本视图
        val titleTextView = findViewById<TextView>(R.id.title_tv)
        titleTextView.visibility = View.VISIBLE
        titleTextView.text = getTitle()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    override fun onReady() {
        ApiHttpUtils2.getGoodWords(this)
    }
}
