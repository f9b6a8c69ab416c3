/*
 * Fetches a random joke at start and on each refresh tap. When the reply reports success, its
 * title and content go into their views.
 */
package com.caldatra.spirit.vhan

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.JokeResponse
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityJokeLayoutBinding
import app.api.ApiHttpUtils2
import app.api.JokeCallback

//随机笑话
@Route(path = "/spirit/EveryJokeActivity")
class EveryJokeActivity : BaseVBActivity<ActivityJokeLayoutBinding>(R.layout.activity_joke_layout), JokeCallback {

    override fun onJoke(jokeResponse: JokeResponse) {
        if (jokeResponse.getSuccess()) {
            binding.jokeTitle.text = jokeResponse.getData().getTitle()
            binding.contentText.text = jokeResponse.getData().getContent()
        }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // Each tap sends a new request; a failed reply keeps the joke already shown.
        binding.refreshButton.setOnClickListener { ApiHttpUtils2.getJoke(this) }
        ApiHttpUtils2.getJoke(this)
    }
}
