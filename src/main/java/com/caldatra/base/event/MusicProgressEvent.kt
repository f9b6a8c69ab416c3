/*
 * Reports music progress as a current position, a maximum and a times string. toString prints only
 * the two numbers.
 */
package com.caldatra.base.event

import java.io.Serializable

class MusicProgressEvent(var currentPosition: Int, var maxPostion: Int, var times: String) : Serializable {
    private val TAG = MusicProgressEvent::class.java.simpleName

    override fun toString(): String {
        return "VoiceProgressEvent{" + "current=" + currentPosition + ", all=" + maxPostion + '}'.toString()
    }
}
