/*
 * Tells subscribers whether voice playback runs and the position it starts from; toString prints
 * both fields.
 */
package com.caldatra.base.event

import java.io.Serializable

class VoicePlayEvent(var isPlay: Boolean, var position: Int) : Serializable {
    private val TAG = VoicePlayEvent::class.java.simpleName


    override fun toString(): String {
        return "VoicePlayEvent{" + "isPlay=" + isPlay + ", position=" + position + '}'.toString()
    }
}
