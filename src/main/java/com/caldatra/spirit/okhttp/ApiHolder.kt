/*
 * Creates three Retrofit service proxies once, when this object is first used, from three client
 * singletons; a proxy stays null when its client's getInstance returns null.
 */
package com.caldatra.spirit.okhttp

import com.caldatra.base.api.AppApi

import app.network.AibizhiApi
import app.network.PicassoApiClient
import app.network.WallpaperApi
import app.network.WallpaperApiClient

object ApiHolder {
    val appApi: AppApi? =RetrofitClient.getInstance()?.create(AppApi::class.java)
    val wallpaperApi: WallpaperApi? =PicassoApiClient.getInstance()?.create(WallpaperApi::class.java)
    val aibizhiApi= WallpaperApiClient.getInstance()?.create(AibizhiApi::class.java)
}
