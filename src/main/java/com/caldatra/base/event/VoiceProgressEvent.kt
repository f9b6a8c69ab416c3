/*
 * Reports voice progress as current, all and position. toString prints only current and all.
 */
package com.caldatra.base.event

import java.io.Serializable

class VoiceProgressEvent(var current: Int, var all: Int, var position: Int) : Serializable {
    private val TAG = VoiceProgressEvent::class.java.simpleName

    override fun toString(): String {
        return "VoiceProgressEvent{" + "current=" + current + ", all=" + all + '}'.toString()
    }
}
