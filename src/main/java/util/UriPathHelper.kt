/*
 * Turns a Uri into a path string and never returns null. A file Uri gives its own path; any other
 * Uri gives the DATA column of the first row the content resolver returns, and falls back to the
 * Uri's own path.
 */
package util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

// The file path behind a saved picture's Uri (a file Uri's own path, or the media store's DATA column).
object UriPathHelper {

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if ("file" == uri.scheme) return uri.path ?: ""
        // use closes the cursor even when the lambda returns early.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return uri.path ?: ""
    }
}
