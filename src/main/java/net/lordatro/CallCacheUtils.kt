/*
 * Holds two shared lists of OkHttp calls filled by other code; clearCache cancels every call in
 * both lists and then empties them.
 */
package net.lordatro

import com.caldatra.base.widget.utils.LogUtils
import okhttp3.Call

object CallCacheUtils {
    private val TAG = CallCacheUtils::class.java.simpleName
    var activeCalls = mutableListOf<Call>()
    var queuedCalls = mutableListOf<Call>()

    /**
     * 清理 网络数据
     */
    fun clearCache() {
        LogUtils.d(TAG, "CallCacheUtils clearCache$activeCalls")
        if (activeCalls.size > 0) {
            activeCalls.forEach {
                // Each call is cancelled before the list is cleared, so a running call is stopped,
                // not just forgotten.
                it.cancel()
            }
            activeCalls.clear()
        }
        if (queuedCalls.size > 0) {
            queuedCalls.forEach {
                it.cancel()
            }
            queuedCalls.clear()
        }
    }
}
