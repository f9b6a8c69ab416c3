/*
 * Holds an audio url, a flag and a status, which starts at 0 and so equals STOP.
 */
package com.caldatra.base.database

class AudioBean {
    companion object {
        const val START = 1
        const val STOP = 0
    }

    var url: String ?= null
    var isNeed: Boolean = false
    var status : Int = 0

}
