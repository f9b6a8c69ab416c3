/*
 * Holds the process-wide play queue and the cursor into it. Tracks are queued with addPlayInfo,
 * chosen with selectById and dropped with removePlayInfo, which keeps currentIndex on the same
 * track. play hands a track to MusicService through a START intent, while pause, stop and release
 * talk to AudioManager directly. PAUSE and STOP states are posted through EventUtils, and reset
 * returns state, currentIndex, currentPosition and seekPosition to their idle values.
 */
package app.playback

import android.content.Context
import android.content.Intent
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.bean.AlbumEntry
import com.caldatra.base.bean.PlayInfo
import com.caldatra.base.event.EventUtils
import com.caldatra.base.utils.AudioManager
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.service.MusicService

class PlaybackManager private constructor() {

    companion object {

        private var instance: PlaybackManager? = null
        private var albumEntries: HashMap<Int, AlbumEntry> = HashMap()

        @JvmStatic
        @Synchronized
        fun getSharedInstance(): PlaybackManager {
            if (getInstance() == null) {
                setInstance(PlaybackManager())
            }
            return getInstance() as PlaybackManager
        }

        fun getInstance(): PlaybackManager? {
            return instance
        }

        fun setInstance(instance: PlaybackManager) {
            this.instance = instance
        }
    }

    /**
     * Kept in step with playInfoById: add and remove touch both, and release clears both.
     */
    val playList = ArrayList<PlayInfo>()
    val playInfoById = HashMap<Int, PlayInfo>()
    /**
     * Set to -1 by reset; getCurrentPlayInfo turns that into 0 when the list is not empty.
     */
    var currentIndex = 0
    var currentPosition = 0
    var seekPosition = 0
    var state = "STOP"

    fun addPlayInfo(playInfo: PlayInfo) {
        // Leaves the queue alone when the track is already current, and equal entries are never
        // added twice.
        if (getCurrentPlayInfo() != null && getCurrentPlayInfo()?.audioEntry?.id == playInfo.audioEntry.id) {
            //如果当前已经是该曲目
            return
        }
        if (!playList.contains(playInfo)) {
            playList.add(playInfo)
            playInfoById[playInfo.audioEntry.id] = playInfo
        }

    }

    fun getCurrentPlayInfo(): PlayInfo? {
        // An empty queue gives null. A negative index becomes 0, and an index past the end shows a
        // toast and falls back to the first entry, e.g. index 5 with 3 entries returns entry 0.
        if (playList.size == 0) {
            return null
        }
        if (currentIndex <= playList.size - 1) {
            if (currentIndex < 0) {
                currentIndex = 0
            }
            return playList[currentIndex]
        } else {
            ToastUitls.showShortToast(LeanCloudApp.getAppContext(), "下标出错")
            currentIndex = 0
            return playList[currentIndex]
        }
    }

    fun startPlayService(context: Context, playInfo: PlayInfo) {
        // The intent is built on the app context, but the caller's context starts the service.
        val intent = Intent(LeanCloudApp.getAppContext(), MusicService::class.java)
        intent.putExtra("ACTION", "START")
        intent.putExtra("PLAY_INFO", playInfo)
        context.startService(intent)
    }


    fun pause() {
        // Posted even when the queue is empty and nothing is paused.
        EventUtils.refreshPlayStateEvent("PAUSE")
        if (playList.size > 0) {
            //播放列表不为空
            if (currentIndex <= playList.size - 1) {
                //当前播放位置不大于已有数据
                if (getCurrentPlayInfo() != null) {
                    val overlordMusic = getCurrentPlayInfo()?.audioEntry?.url
                    val audioManagerAndroid = AudioManager.getInstance(LeanCloudApp.getAppContext())
                    audioManagerAndroid?.pauseAudio(overlordMusic)
                }
            }
        }
    }

    fun stop() {
        val audioManagerAndroid = AudioManager.getInstance(LeanCloudApp.getAppContext())
        audioManagerAndroid?.stopAudio()
    }


    fun play(context: Context, playInfo: PlayInfo) {
        // Requests for the track already current are ignored, so it is not restarted.
        if (getCurrentPlayInfo() != null && getCurrentPlayInfo()?.audioEntry?.id == playInfo.audioEntry.id) {
            //如果当前已经是该曲目
            return
        }


        startPlayService(context, playInfo)
    }

    fun release() {
        val audioManagerAndroid = AudioManager.getInstance(LeanCloudApp.getAppContext())
        audioManagerAndroid?.releaseAudio()

        // After clearing, reset leaves currentIndex at -1, and getCurrentPlayInfo returns null
        // until something is added.
        if (playList.size > 0) {
            playList.clear()
            playInfoById.clear()
        }

        this.reset()
    }

    fun reset() {
        state = "STOP"
        currentIndex = -1
        currentPosition = 0
        seekPosition = 0
        EventUtils.refreshPlayStateEvent("STOP")
    }

    fun selectById(id: Int) {
        if (getCurrentPlayInfo() == null) {
            return
        }
        // Stays 0 when no entry has the id; with repeated ids the last match wins.
        var selectIndex = 0
        playList.forEachIndexed { index, playInfo ->
            if (playInfo.audioEntry.id == id) {
                selectIndex = index
            }
        }
        currentIndex = selectIndex
    }

    fun removePlayInfo(playInfo: PlayInfo, postion: Int) {
        if (playList.size == 0) {
            reset()
        } else {
            //移除的位置在当前之前时，当前下标前移
            if (postion < currentIndex) {
                currentIndex--
            }
            playList.remove(playInfo)
            playInfoById.remove(playInfo.audioEntry.id)
            // Removing the last remaining entry returns the manager to its idle STOP state.
            if (playList.size == 0) {
                reset()
            }
        }


    }

}
