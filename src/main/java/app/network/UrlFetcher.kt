/*
 * Reads a URL's whole response body into a String with a plain HttpURLConnection. A malformed URL
 * or a failed connect or read is logged, and an empty string is returned instead of an exception.
 */
package app.network

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object UrlFetcher {
    /**
     * Blocks until the body is read, which is why LoadingTask calls it from doInBackground.
     */
    fun fetchText(urlStr: String): String {
        var result = ""

        val url: URL
        try {
            url = URL(urlStr)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connect()

            val inputStream: InputStream = urlConnection.inputStream
            // read returns how many bytes it filled, up to 1024, or -1 at end of stream, so only
            // the first index bytes of each chunk are written.
            val bytes = ByteArray(1024)

            var index: Int
            val outputStream = ByteArrayOutputStream()

            index = inputStream.read(bytes)
            while (index != -1) {
                outputStream.write(bytes, 0, index)
                index = inputStream.read(bytes)
            }
            inputStream.close()
            // Decodes the bytes with the platform default charset.
            result = outputStream.toString()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }
}
