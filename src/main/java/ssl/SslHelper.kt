/*
 * Builds the TLS pieces, all resting on the platform's default trust: one trust manager made at
 * construction, a socket factory and the default hostname verifier.
 */
package ssl

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The TLS settings of the app's HTTP client: the platform's trusted certificates and host check. */
class SslHelper private constructor() {
    /**
     * A null KeyStore makes the factory use the system's default trusted certificates; first()
     * throws if the factory offers no X509TrustManager.
     */
    private val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    fun getTrustManager(): X509TrustManager = trustManager

    /**
     * Makes a new SSLContext on each call, but always initialises it with the same trust manager
     * that getTrustManager returns, so the two can be passed together.
     */
    fun getSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    fun getHostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    companion object {
        @JvmField
        val INSTANCE = SslHelper()
    }
}
