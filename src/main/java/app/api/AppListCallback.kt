/*
 * Single-method listener that receives an AppList result, which may be null.
 */
package app.api

import com.caldatra.base.model.AppList

interface AppListCallback {
    fun onAppList(appList: AppList?)
}
