/*
 * Serializable event whose only state is the mutable refresh flag, which toString prints as
 * isRefresh.
 */
package com.caldatra.base.event

import java.io.Serializable

class DownEvent<T>(
        var refresh: Boolean//是否更新
) : Serializable {

    override fun toString(): String {
        return "DownEvent{" +
                "isRefresh=" + refresh +
                '}'.toString()
    }
}
