/*
 * Looks up a song id through ApiHttpUtils2 and shows its cover, name, author and a clickable audio
 * link, with buttons to copy the link and play it. searchSong shows a loading dialog and sends the
 * request; the reply comes back to onMusicAnalysis, which closes the dialog, stores mp3Url, fills
 * the result views and wires the play button. mp3Url is the state shared by copying, playing and
 * the result handler, and one MediaPlayer serves the whole activity until onDestroy releases it.
 */
package com.caldatra.spirit.vhan

import android.content.ClipData
import android.content.ClipboardManager
import android.media.MediaPlayer
import android.text.Editable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.MusicAnalyBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWangyiAnalyMusicBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import app.api.ApiHttpUtils2
import app.api.MusicAnalysisCallback

//网易云音乐解析
@Route(path = "/spirit/MusicAnalyActivity")
class MusicAnalyActivity :
    BaseVBActivity<ActivityWangyiAnalyMusicBinding>(R.layout.activity_wangyi_analy_music),
    MusicAnalysisCallback {
    var logTag = "MusicAnalyActivity"
    /**
     * Stays empty until a successful lookup; the copy and play actions both read it.
     */
    var mp3Url = ""
    /**
     * One player is kept for the activity; playSong resets it before each new source.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()

    fun copyMp3UrlToClipboard(view: View?) {
        // Before any successful lookup the address is empty, so this shows the same toast as an
        // empty input.
        if (mp3Url.length == 0) {
            ToastUitls.showShortToast(this, "请输入歌曲id")
            return
        }
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("clipboard", mp3Url)
        clipboard.setPrimaryClip(clip)
    }

    fun searchSong(view: View?) {
        val musicId: Editable? = binding.songIdInput.getText()
        // A null or empty input is stopped here, before the loading dialog or the request.
        if (musicId == null || musicId.length == 0) {
            ToastUitls.showShortToast(this, "请输入歌曲id")
            return
        }
        showLoadingDialog(this)
        ApiHttpUtils2.getMusicAnaly(this, musicId.toString())
    }

    override fun onMusicAnalysis(bean: MusicAnalyBean?) {
        // The dialog is closed before any checks, so every reply closes it, whether or not it
        // succeeded.
        dismissLoadingDialog()
        if (bean == null || !bean.getSuccess()) {
            return
        }
        // A missing value becomes an empty string, so the empty check below catches it.
        mp3Url = bean.getMp3url()?.toString() ?: ""
        if (mp3Url.length == 0) {
            ToastUitls.showShortToast(this, "找不到该歌曲，id是否正确")
            return
        }

        // Logs the whole reply as JSON with GsonUtils.
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))

        Glide.with(this).load(bean.getCover())
            .thumbnail(0.1f)
            .fitCenter()
            .priority(Priority.IMMEDIATE)
            .into(binding.coverImage)
        binding.songName.setText(bean.getName())
        binding.songAuthor.setText(bean.getAuther())
        binding.mp3UrlText.setText(bean.getMp3url())
        binding.resultLayout.setVisibility(View.VISIBLE)
        // This replaces the plain text set two lines above with HTML-parsed text, and
        // LinkMovementMethod makes its links clickable.
        binding.mp3UrlText
            .setText(Html.fromHtml(bean.getMp3url()))
        binding.mp3UrlText
            .setMovementMethod(LinkMovementMethod.getInstance())
        // The play button is only wired after a successful lookup.
        binding.playButton.setOnClickListener({ view -> playSong(view) })

    }

    fun playSong(view: View?) {
        // reset returns the player to its idle state, so it can take a new data source even after
        // earlier playback.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(mp3Url)
        // Preparing happens in the background; the listener starts playback once the player is
        // ready.
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener { mp -> startPlayback(mp) }
    }

    fun startPlayback(mp: MediaPlayer) {
        mediaPlayer.start()
    }

    override fun initDataHook() {
    }

    override fun initParams() {
        this.initBackButton()
        this.initTitle()
        this.initFavoriteButton()
        binding.searchButton.setOnClickListener({ view -> searchSong(view) })
        binding.copyButton.setOnClickListener({ view -> copyMp3UrlToClipboard(view) })
    }

    /**
     * The player is stopped and released after the base teardown, so it cannot be used after this.
     */
    public override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }


}
