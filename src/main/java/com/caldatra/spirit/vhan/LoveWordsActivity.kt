/*
 * Shows one love phrase fetched through ApiHttpUtils2 and fetches a new one when the refresh
 * button is clicked. The activity is its own LoveCallback, so each request's reply comes back to
 * onLove.
 */
package com.caldatra.spirit.vhan

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.bean.LoveResponse
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLoveWordsBinding
import app.api.ApiHttpUtils2
import app.api.LoveCallback

//情话
@Route(path = "/spirit/LoveWordsActivity")
class LoveWordsActivity : BaseVBNoSensorActivity<ActivityLoveWordsBinding>(R.layout.activity_love_words),
    LoveCallback {

    /**
     * onReady sends the first request before the title and buttons are set up.
     */
    public override fun onPreInit() {
        this.initBackButton()
        this.onReady()
        this.initTitleView()
        this.initFavoriteButton()

        binding.refreshButton.setOnClickListener(View.OnClickListener { view: View ->
            this.onLoveWordsClick(view)
        })
    }

    fun initTitleView() {
        val titleView: TextView = this.findViewById(R.id.title_tv)
        titleView.setVisibility(0)
        // Shows the activity's own getTitle(), not an intent extra.
        titleView.setText(getTitle())
    }

    public override fun onDestroy() {
        this.dismissLoading()
        super.onDestroy()
    }

    public override fun onReady() {
        ApiHttpUtils2.getLoveWords(this)
    }

    fun onLoveWordsClick(view: View) {
        ApiHttpUtils2.getLoveWords(this)
    }

    override fun onLove(info: LoveResponse) {
        // When the reply is not successful, the text already shown stays in place.
        if (info.getSuccess()) {
            binding.contentText.setText(info
                .getIshan())
        }
    }
}
