/*
 * Holds app-wide media helpers: camera permission checks and requests, dp-to-pixel conversion, a
 * weakly held app context, and a MediaStore lookup that turns a file path into a content URI for
 * ImageDecoder.
 */
package app.media

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import java.lang.ref.WeakReference

object MediaHelper {

    /**
     * A weak reference, so getAppContext returns null before setAppContext is called or after the
     * context is collected.
     */
    private var appContext: WeakReference<Context>? = null

    fun hasCameraPermission(context: Context): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return context.checkSelfPermission(Manifest.permission.CAMERA) == 0
    }

    fun dpToPx(dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            getAppContext()?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun getAppContext(): Context? {
        return appContext?.get()
    }

    // Looks up the MediaStore image whose display name equals the file name of the given path.
    fun findImageUri(context: Context, path: String): Uri {
        val mediaStore = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor =
            context.contentResolver.query(
                mediaStore,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                arrayOf("" + path.substring(path.lastIndexOf("/") + 1)),
                null
            )
        var result: Uri? = null
        // When several images share the name, the first row wins.
        if (cursor != null && cursor.moveToFirst()) {
            result = ContentUris.withAppendedId(
                mediaStore,
                cursor.getLong(
                    cursor.getColumnIndex(
                        MediaStore.MediaColumns._ID
                    )
                )
            )
        }
        cursor?.close()
        // Uri.EMPTY is returned when nothing matches, never null.
        return result ?: Uri.EMPTY
    }

    /**
     * Has no effect unless the context is an Activity; the result comes back under request code
     * 200.
     */
    fun requestCameraPermissions(context: Context) {
        (context as? Activity)?.requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), 200
        )
    }

    fun setAppContext(mContext: Context) {
        appContext = WeakReference(mContext)
    }
}
