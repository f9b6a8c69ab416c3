/*
 * Builds one OkHttpClient when the object is first touched and hands it out through getClient, so
 * all callers share its connection pool, timeouts and interceptors. Application interceptors run
 * in the order they are added: HeaderInterceptor first, then logging, so the logged request
 * already shows the added headers. NetworkInterceptor is added as a network interceptor and runs
 * closer to the socket.
 */
package app.api

import config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ssl.SslHelper
import java.net.Proxy
import java.util.concurrent.TimeUnit

// 单例模式持有OkHttpClient实例
object HttpClientHolder {
    /**
     * Public and mutable: a value assigned here before the first getClient call is returned
     * instead of baseClient.
     */
    @JvmField
    var client: OkHttpClient? = null
    /**
     * Connect timeout is 100 s, read and write 200 s. Proxy.NO_PROXY makes requests ignore any
     * system proxy setting.
     */
    @JvmField
    val baseClient: OkHttpClient = OkHttpClient()
        .newBuilder()
        .sslSocketFactory(SslHelper.INSTANCE.getSocketFactory(), SslHelper.INSTANCE.getTrustManager())
        .hostnameVerifier(SslHelper.INSTANCE.getHostnameVerifier())
        .connectTimeout(100, TimeUnit.SECONDS)
        .readTimeout(200, TimeUnit.SECONDS)
        .writeTimeout(200, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .proxy(Proxy.NO_PROXY)
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(createLoggingInterceptor())
        .addNetworkInterceptor(NetworkInterceptor())
        .build()

    @JvmStatic
    fun getClient(): OkHttpClient {
        // Double-checked under the object's class lock so client is assigned at most once when it
        // starts null; after that the assigned client is returned.
        if (client == null) {
            synchronized(HttpClientHolder::class.java) {
                if (client == null) {
                    client = baseClient
                }
            }
        }
        return client!!
    }

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // AppConfig.DEBUG is read once, when baseClient is built, so later changes to it do not
        // change logging. BODY logs full request and response bodies.
        if (AppConfig.DEBUG) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }
        return httpLoggingInterceptor
    }
}
