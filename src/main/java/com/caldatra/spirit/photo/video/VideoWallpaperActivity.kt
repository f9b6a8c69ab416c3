/*
 * Lets the user pick a video, keeps its file path, and sets one of two live-wallpaper services as
 * the wallpaper, storing the path, an audio on/off flag and the last service used in the "video"
 * SharedPreferences. initParams prepares the picker intent and the preferences and wires the
 * buttons. The select button launches the picker with startActivityForResult, and onActivityResult
 * turns the returned URI into videoPath. The apply button only acts once videoPath is non-empty,
 * and it alternates between the two services on each press.
 */
package com.caldatra.spirit.photo.video

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityVideoWallpaperBinding
import com.caldatra.spirit.service.VideoLiveWallpaper
import com.caldatra.spirit.service.VideoLiveWallpaper2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButtonToggleGroup
import tip.MessageTipBuilder
import java.util.ArrayList

@Route(path = "/spirit/VideoWallpaperActivity")
class VideoWallpaperActivity : BaseVBActivity<ActivityVideoWallpaperBinding>(R.layout.activity_video_wallpaper) {

    /**
     * Assigned in initParams, and every handler writes through it, so no listener may fire before
     * initParams has run.
     */
    private lateinit var videoPrefs: SharedPreferences
    /**
     * Matched in onActivityResult so that only this picker's result is read.
     */
    private val pickRequestCode = 101
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * An empty value means no video has been chosen, and applyWallpaper refuses to act on it.
     */
    private var videoPath: String = ""

    private fun openVideoPicker(view: View) {
 
        startActivityForResult(pickIntent, pickRequestCode)
    }

    private fun onVoiceToggled(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
    
        // Only the checked event writes, so the unchecked event from the other button in the group
        // leaves the stored flag alone.
        if (checkedId == R.id.b1 && isChecked) {
            videoPrefs.edit().putBoolean("voice", true).apply()
        }
        if (checkedId == R.id.b2 && isChecked) {
            videoPrefs.edit().putBoolean("voice", false).apply()
        }
    }

    private fun applyWallpaper(view: View) {
    
        if (videoPath.isNotEmpty()) {
            try {
                // The path is stored before either setToWallpaper call, so the preference already
                // holds the new video when the service is set.
                videoPrefs.edit().putString("path", videoPath).apply()
                // Switch to the other wallpaper service each time
                if (videoPrefs.getString("service", "Service1") == "Service2") {
                    // With the default "Service1", the first press starts VideoLiveWallpaper2 and
                    // stores "Service2". The next press starts VideoLiveWallpaper and stores
                    // "Service1" again.
                    VideoLiveWallpaper.setToWallpaper(this)
                    videoPrefs.edit().putString("service", "Service1").apply()
                } else {
                    VideoLiveWallpaper2.setToWallpaper(this)
                    videoPrefs.edit().putString("service", "Service2").apply()
                }
            } catch (e: Exception) {
            }
        } else {
            // With no video chosen, nothing is stored and an error-coloured tip is shown instead.
            MessageTipBuilder.create(this)
                .setTitle("温馨提示")
                .setMessage("请先选择视频后再操作")
                .setTextColor(resources.getColor(R.color.error))
                .show()
        }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // The picker is limited to video MIME types and allows multiple selection, though only the
        // first pick is kept later.
        pickIntent.type = "video/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        videoPrefs = getSharedPreferences("video", 0)
        // The flag is reset to true each time the screen opens, whatever was chosen before.
        videoPrefs.edit().putBoolean("voice",true).apply()
        binding.voiceToggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onVoiceToggled(group, checkedId, isChecked)
        }
        binding.selectVideoButton.setOnClickListener { view ->
            openVideoPicker(view)
        }
        binding.setWallpaperButton.setOnClickListener { view ->
            applyWallpaper(view)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave videoPath unchanged.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            val paths = ArrayList<String>()
            if (data != null) {
        
                // A multi-select result arrives in clipData, and a single pick arrives in
                // data.data.
                if (data.clipData != null) {
                val clipDataCount = data.clipData!!.itemCount
                for (selectedVideoIndex in 0..< clipDataCount) {
                    val selectedVideoUri = data.clipData!!.getItemAt(selectedVideoIndex).uri
                    paths.add(FileUtil.convertUriToFilePath(applicationContext, selectedVideoUri))
                }
             } else {
                paths.add(FileUtil.convertUriToFilePath(applicationContext, data.data))
             }
                // Only the first converted path is kept. For example, picking three videos keeps
                // the first.
                videoPath = paths[0]
                binding.pathLayout.visibility = View.VISIBLE
                // If the conversion yields an empty path, the path layout is still shown but its
                // text is not updated, and applyWallpaper will show the tip.
                if (videoPath.isEmpty()) {
                    ToastUtils.showShort("视频路径错误！")
                } else {
                    binding.pathText.text = paths[0]
                }
            }
        }
    }
}
