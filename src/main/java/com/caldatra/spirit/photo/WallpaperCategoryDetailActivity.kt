/*
 * Loads one vertical wallpaper category by appending a fixed path segment to the category URL. It
 * decodes the response into responseMap, the res object into resMap and res.category into
 * categoryList, each step by re-serializing the previous value to JSON. The parsed list stays in
 * categoryList, and this class attaches no adapter to the list view.
 */
package com.caldatra.spirit.photo

import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWallpaperBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import http.HttpRequest
import http.ResponseCallback

class WallpaperCategoryDetailActivity : BaseVBActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {

    private val logTag = WallpaperCategoryDetailActivity::class.java.simpleName
    private var responseMap = HashMap<String, Any>()
    private var resMap = HashMap<String, Any>()
    private var categoryList = ArrayList<HashMap<String,Any>>()
    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        // Up to 9999 off-screen item views are kept cached rather than recycled.
        binding.VB.setItemViewCacheSize(9999)
        showLoadingDialog(this)
        HttpRequest.create(this, "http://service.picasso.adesk.com/v1/vertical/category/" +
                "类别ID")
            .addParam("Charset", "UTF-8")
            .enqueue(object : ResponseCallback {
                override fun onResponse(response: String?, error: Exception?) {
                    try {
                        responseMap = Gson().fromJson(
                            response,
                            object : TypeToken<HashMap<String, Any>>() {}.type
                        )
                        resMap = Gson().fromJson(
                            Gson().toJson(responseMap["res"]),
                            object : TypeToken<HashMap<String, Any>>() {}.type
                        )
                        // A category value that is not a JSON array makes Gson throw, and the
                        // empty catch absorbs it.
                        categoryList = Gson().fromJson(
                            Gson().toJson(resMap["category"]),
                            object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                        )
                    } catch (e: Exception) {
                    } finally {
                        // The dialog opened above is closed on every callback, whether parsing
                        // succeeded or failed.
                        dismissLoadingDialog()
                    }
                }
            }).start()
    }


}
