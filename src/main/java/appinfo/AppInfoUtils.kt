/*
 * Pure forwarding; getAppVerifyKey returns whatever appconfig.AppInfoUtils.getVerifyKey returns,
 * empty string included.
 */
package appinfo

import android.content.Context

/** Same values as appconfig.AppInfoUtils, under the names BaseVBNoSensorActivity uses. */
object AppInfoUtils {

    @JvmStatic
    fun getAppPackageName(context: Context): String = appconfig.AppInfoUtils.getAppPackageName(context)

    @JvmStatic
    fun getAppVerifyKey(context: Context): String = appconfig.AppInfoUtils.getVerifyKey(context)
}
