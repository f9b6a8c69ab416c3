package com.caldatra.base.event

import o0OOO00o.OooO0OO

/**
 * Every method posts a fresh event object through the same OooO0OO.OooO0OO() instance, so
 * subscribers tell events apart by class, not by a key.
 */
object EventUtils {
    private val TAG = EventUtils::class.java.simpleName

    /**
     * A key constant only; no method here posts it.
     */
    const val CHANGE_VIEW_PAGER = "CHANGE_VIEW_PAGER"

    fun refreshMainBlackEvent(state: Int) {
        OooO0OO.OooO0OO().OooOO0o(MainBlackEvent(state))
    }
    fun tabChange(currenIndex: Int) {
        OooO0OO.OooO0OO().OooOO0o(TabChangeEvent(currenIndex))
    }
    fun tabRefresh(currenIndex: Int) {
        OooO0OO.OooO0OO().OooOO0o(TabRefreshEvent(currenIndex))
    }
    fun refreshCalendarEvent(currenYear: Int, currentMonth: Int, day: Int) {
        // CalendarEvent is built with Any as its type argument, which carries no data.
        OooO0OO.OooO0OO().OooOO0o(CalendarEvent<Any>(currenYear, currentMonth, day))
    }

    fun refreshVoicePlayEvent(isPlay: Boolean, startPostiion: Int) {
        OooO0OO.OooO0OO().OooOO0o(VoicePlayEvent(isPlay, startPostiion))
    }

    fun refreshVoiceEvent(current: Int, maxPostion: Int, postion: Int) {
        OooO0OO.OooO0OO().OooOO0o(VoiceProgressEvent(current, maxPostion, postion))
    }

    fun refreshMusicEvent(current: Int, maxPostion: Int, postion: String) {
        OooO0OO.OooO0OO().OooOO0o(MusicProgressEvent(current, maxPostion, postion))
    }

    fun refresTheme(color: Int) {
        OooO0OO.OooO0OO().OooOO0o(ThemeEvent(color))
    }
    fun refreshPlayListEvent() {
        // Always posts size 0; receivers should treat it as a refresh signal rather than a count.
        OooO0OO.OooO0OO().OooOO0o(RefreshPlayList(0))
    }
    fun refreshCleanToolsEvent(state: Int) {
        OooO0OO.OooO0OO().OooOO0o(CleanTools(state))
    }

    fun refreshPlayStateEvent(state: String) {
        OooO0OO.OooO0OO().OooOO0o(RefreshPlayState(state))
    }

    fun refresUpdate(state: Int) {
        // Uses the one-argument UpdateEvent constructor, so state becomes radio and total and
        // download stay 0.
        OooO0OO.OooO0OO().OooOO0o(UpdateEvent<Any>(state))
    }
}
