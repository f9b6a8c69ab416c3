/*
 * Times each call through the rest of the chain and logs the method, URL, status code and elapsed
 * milliseconds at debug level.
 */
package app.api

import com.caldatra.base.widget.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Logs each request as it goes onto the network, with the status and time of its response.
 */
class NetworkInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        // If proceed throws, the exception passes straight through and nothing is logged.
        val response = chain.proceed(request)
        // Integer division truncates, so 1,999,999 ns is logged as 1 ms.
        LogUtils.d(TAG, request.method + " " + request.url + " -> " + response.code + " in " + (System.nanoTime() - start) / 1000000 + " ms")
        return response
    }

    companion object {
        @JvmField
        val TAG: String = NetworkInterceptor::class.java.simpleName
    }
}
