/*
 * The data is nullable, so implementations must handle a missing result.
 */
package app.api

/**
 * Receives the location text of an IP address once the request completes.
 */
interface IpInfoCallback {
    fun getIpInfo(data: String?)
}
