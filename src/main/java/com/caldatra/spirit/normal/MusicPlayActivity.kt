package com.caldatra.spirit.normal

import android.annotation.SuppressLint
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.playback.PlayProgressListener
import app.playback.PlaybackManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.PlayInfo
import com.caldatra.base.event.EventUtils
import com.caldatra.base.event.MusicProgressEvent
import com.caldatra.base.event.RefreshPlayList
import com.caldatra.base.event.RefreshPlayState
import com.caldatra.base.utils.AudioManager
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.PlayListViewAdapter
import com.caldatra.spirit.databinding.ActivityPlayMusicBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections

//音乐播放器：旋转封面、进度条、播放列表
@Route(path = "/spirit/MusicPlayActivity")
class MusicPlayActivity :
    BaseVBActivity<ActivityPlayMusicBinding>(R.layout.activity_play_music), PlayProgressListener {

    private val manager = PlaybackManager.getSharedInstance()
    private val adapter = PlayListViewAdapter()

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        EventBus.getDefault().register(this)
        adapter.setActionListener(this)
        adapter.setNewInstance(manager.playList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.fabPlay.setOnClickListener { togglePlay() }
        binding.musicSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                manager.seekPosition = seekBar.progress
                AudioManager.getInstance(this@MusicPlayActivity).seekTo(seekBar.progress)
            }
        })
        showState(manager.state)
    }

    private fun togglePlay() {
        if (manager.state == "PLAY") {
            manager.pause()
        } else {
            manager.getCurrentPlayInfo()?.let { manager.startPlayService(this, it) }
        }
    }

    /**
     * The adapter reports its row actions here: progress holds the action code, speed the row.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onPlayProgress(playInfo: PlayInfo, progress: Int, speed: Int) {
        when (progress) {
            PlayListViewAdapter.ACTION_CLICK -> manager.startPlayService(this, playInfo)
            PlayListViewAdapter.ACTION_MOVE_UP -> move(speed, speed - 1)
            PlayListViewAdapter.ACTION_MOVE_DOWN -> move(speed, speed + 1)
            PlayListViewAdapter.ACTION_DELETE -> {
                if (speed == manager.currentIndex) {
                    manager.stop()
                    manager.state = "STOP"
                    EventUtils.refreshPlayStateEvent("STOP")
                }
                manager.removePlayInfo(playInfo, speed)
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun move(from: Int, to: Int) {
        if (to < 0 || to >= manager.playList.size) {
            return
        }
        Collections.swap(manager.playList, from, to)
        if (manager.currentIndex == from) {
            manager.currentIndex = to
        } else if (manager.currentIndex == to) {
            manager.currentIndex = from
        }
    }

    private fun showState(state: String) {
        manager.state = state
        val playInfo = manager.getCurrentPlayInfo()
        binding.songTv.text = playInfo?.audioEntry?.let { it.name + " - " + it.auther } ?: ""
        if (state == "PLAY") {
            binding.fabPlay.setImageResource(android.R.drawable.ic_media_pause)
            playInfo?.audioEntry?.cover?.let { binding.musicPlayView.setCoverURL(it) }
            binding.musicPlayView.startRotation()
        } else {
            binding.fabPlay.setImageResource(android.R.drawable.ic_media_play)
            binding.musicPlayView.stopRotation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayState(event: RefreshPlayState) {
        showState(event.state)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayList(event: RefreshPlayList) {
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgress(event: MusicProgressEvent) {
        binding.musicSeekBar.max = event.maxPostion
        binding.musicSeekBar.progress = event.currentPosition
        binding.currentProgressTextView.text = event.times
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
