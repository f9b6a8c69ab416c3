/*
 * Shows a random song with one hot comment. When play is tapped, it hands that song to
 * PlaybackManager and opens the player screen.
 */
package com.caldatra.spirit.vhan

import app.api.ApiHttpUtils2
import app.api.MusicReplyCallback
import app.playback.PlaybackManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.AudioEntry
import com.caldatra.base.bean.MusicReplyBean
import com.caldatra.base.bean.PlayInfo
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWangyiHotMusicBinding

//网易热评歌曲：随机一首歌和它的热评
@Route(path = "/spirit/MusicHotActivity")
class MusicHotActivity :
    BaseVBActivity<ActivityWangyiHotMusicBinding>(R.layout.activity_wangyi_hot_music),
    MusicReplyCallback {

    /**
     * The last successfully received song. It is null until the first reply, so the play button
     * does nothing before then.
     */
    private var song: MusicReplyBean.Data? = null

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        binding.changeBtn.setOnClickListener { ApiHttpUtils2.getMusicReply(this) }
        binding.play.setOnClickListener {
            song?.let {
                // PlayInfo is built from the reply's id, name, auther, mp3url and cover, then the
                // player screen is opened by its route.
                PlaybackManager.getSharedInstance()
                    .play(this, PlayInfo(AudioEntry(it.id, it.name, it.auther, it.mp3url, it.cover)))
                ARouter.getInstance().build("/spirit/MusicPlayActivity").navigation()
            }
        }
        ApiHttpUtils2.getMusicReply(this)
    }

    override fun onMusicReply(bean: MusicReplyBean) {
        val data = bean.data
        // A failed or empty reply returns early, keeping the previous song and views.
        if (!bean.success || data == null) {
            return
        }
        song = data
        binding.nameTv.text = data.name
        binding.author.text = data.auther
        // The commenter's nickname and comment are joined by a full-width colon.
        binding.contentTv.text = data.nickname + "：" + data.content
        Glide.with(this).load(data.cover).into(binding.imageView)
    }
}
