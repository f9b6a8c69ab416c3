/*
 * Gives each app signal a one-line sender: a method builds its event object from the arguments and
 * passes it to EventBus.post. Senders never reference subscribers, so any component registered on
 * the default bus can react. post is not sticky, so only subscribers registered at that moment
 * receive the event.
 */
package com.caldatra.base.event

import org.greenrobot.eventbus.EventBus

/**
 * Every method posts a fresh event object through the same EventBus.getDefault() instance, so
 * subscribers tell events apart by class, not by a key.
 */
object EventUtils {
    private val TAG = EventUtils::class.java.simpleName

    const val CHANGE_VIEW_PAGER = "CHANGE_VIEW_PAGER"

    fun refreshMainBlackEvent(state: Int) {
        EventBus.getDefault().post(MainBlackEvent(state))
    }
    fun tabChange(currenIndex: Int) {
        EventBus.getDefault().post(TabChangeEvent(currenIndex))
    }
    fun tabRefresh(currenIndex: Int) {
        EventBus.getDefault().post(TabRefreshEvent(currenIndex))
    }
    fun refreshCalendarEvent(currenYear: Int, currentMonth: Int, day: Int) {
        EventBus.getDefault().post(CalendarEvent<Any>(currenYear, currentMonth, day))
    }

    fun refreshVoicePlayEvent(isPlay: Boolean, startPostiion: Int) {
        EventBus.getDefault().post(VoicePlayEvent(isPlay, startPostiion))
    }

    fun refreshVoiceEvent(current: Int, maxPostion: Int, postion: Int) {
        EventBus.getDefault().post(VoiceProgressEvent(current, maxPostion, postion))
    }

    fun refreshMusicEvent(current: Int, maxPostion: Int, postion: String) {
        EventBus.getDefault().post(MusicProgressEvent(current, maxPostion, postion))
    }

    fun refresTheme(color: Int) {
        EventBus.getDefault().post(ThemeEvent(color))
    }
    fun refreshPlayListEvent() {
        // Always sends a size of 0, so subscribers get a plain refresh signal with no count.
        EventBus.getDefault().post(RefreshPlayList(0))
    }
    fun refreshCleanToolsEvent(state: Int) {
        EventBus.getDefault().post(CleanTools(state))
    }

    fun refreshPlayStateEvent(state: String) {
        EventBus.getDefault().post(RefreshPlayState(state))
    }

    fun refresUpdate(state: Int) {
        // Uses the one-argument constructor, so state becomes radio while total and download stay
        // 0.
        EventBus.getDefault().post(UpdateEvent<Any>(state))
    }
}
