/*
 * Rewrites each request passing through the OkHttp chain by adding a fixed set of headers, then
 * forwards it and returns the response untouched. Every header value is computed inside intercept,
 * so each request carries its own timestamp and nonce, while the client id, token, sign and the
 * plain headers come from the same sources every time.
 */
package app.api

import com.caldatra.base.LeanCloudApp
import util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Random

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // nextInt(89999) yields 0 to 89998, so adding 10000 gives 10000 to 99998; the nonce is
        // always five digits, e.g. 0 becomes "10000".
        val nonce = (Random().nextInt(89999) + 10000).toString()
        // 设备ID Device ID
        val xDeviceId: String = AppUtils.getClientId(LeanCloudApp.instance())
        val xTimestamp = System.currentTimeMillis().toString() // 时间戳
        val xToken = "anonymous_token" // 用户令牌
        val xSign = "" // 签名
        // addHeader appends rather than replaces, so a header with the same name already on the
        // original request is sent twice.
        val newBuilder = originalRequest.newBuilder()
            .addHeader("Cookie", "")
            .addHeader("Content-Type", "application/json")
            .addHeader("Connection", "keep-alive")
            .addHeader("Accept", "application/json")
            .addHeader("x-clientid", xDeviceId)
            .addHeader("x-timestamp", xTimestamp)
            .addHeader("x-nonce", nonce)
            .addHeader("x-token", xToken)
            .addHeader("Charset", "UTF-8")
            .addHeader("x-sign", xSign)
            .addHeader("Cache-Control", "no-store") // 禁止缓存

        // The rebuilt request goes to the rest of the chain, which includes the logging and
        // network interceptors when used through HttpClientHolder.
        return chain.proceed(newBuilder.build())
    }

    companion object {
        @JvmField
        val TAG: String = HeaderInterceptor::class.java.simpleName
    }
}
