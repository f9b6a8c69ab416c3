/*
 * Both reads use the running app's own Context, and getVerifyKey re-queries PackageManager on
 * every call; a non-string VERIFY_KEY value also yields the empty string.
 */
package appconfig

import android.content.Context
import android.content.pm.PackageManager

/** Package name and the verify key from the manifest's VERIFY_KEY meta-data ("" when absent). */
object AppInfoUtils {

    @JvmStatic
    fun getAppPackageName(context: Context): String {
        return context.packageName
    }

    @JvmStatic
    fun getVerifyKey(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("VERIFY_KEY") ?: ""
    }
}
