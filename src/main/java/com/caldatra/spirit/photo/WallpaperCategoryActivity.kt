/*
 * Shows vertical wallpaper categories as cards by making two requests: an Rx call through
 * ApiHolder.wallpaperApi whose decoded result is only logged, and an HttpRequest to the vertical
 * category URL whose res.category array fills the AlbumWallListViewAdapter. Both requests share
 * the loading dialog opened in initParams, and each closes it once it finishes or fails.
 */
package com.caldatra.spirit.photo

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AlbumWallListViewAdapter
import com.caldatra.base.bean.wall.AlbumWallPagerRes
import com.caldatra.base.bean.wall.CategoryResBean
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWallpaperBinding
import com.caldatra.spirit.okhttp.ApiHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import http.HttpRequest
import http.ResponseCallback
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class WallpaperCategoryActivity : BaseVBActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {

    private val logTag = WallpaperCategoryActivity::class.java.simpleName
    private var responseMap = HashMap<String, Any>()
    private var resMap = HashMap<String, Any>()
    private var categoryList = ArrayList<HashMap<String,Any>>()
    private val adapter =
        AlbumWallListViewAdapter()

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        // Keeps up to 9999 off-screen item views cached instead of recycled, so in practice each
        // card stays bound once it has been created.
        binding.VB.setItemViewCacheSize(9999)
        binding.VB.adapter = adapter
        showLoadingDialog(this)
        // If wallpaperApi is null, the safe-call chain stops, no subscription is made and the
        // dialog is left to the HttpRequest path; otherwise the work runs on the io scheduler and
        // the callbacks come back on the main thread.
        ApiHolder.wallpaperApi
            ?.getVerticalCategories()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(next: String) {
                    try {
                        val map: HashMap<String, Any> = Gson().fromJson(next,
                            object : TypeToken<HashMap<String, Any>>() {}.type
                        )
                        // Gson first decodes res into plain maps and lists, so it is written back
                        // to JSON and read again to get the typed CategoryResBean.
                        val category: CategoryResBean<String> = Gson().fromJson(
                            Gson().toJson(map["res"]),
                            object : TypeToken<CategoryResBean<String>>() {}.type
                        )
                        LogUtils.d(logTag, "model model res$category")
                    } catch (e: Exception) {
                        // On a parse failure the dialog is closed here; on success it is left for
                        // onComplete.
                        dismissLoadingDialog()
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
        HttpRequest.create(this, "http://service.picasso.adesk.com/v1/vertical/category")
            .addParam("Charset", "UTF-8")
            .enqueue(object : ResponseCallback {
                // Only the response string is parsed and error is not read, so a failure in any
                // step below lands in the empty catch and leaves the list as it was.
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
                        // Each category entry stays a loose map of its JSON fields; its id, name
                        // and cover go to the adapter as a card.
                        categoryList = Gson().fromJson(
                            Gson().toJson(resMap["category"]),
                            object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                        )
                        // The generic maps become AlbumBean objects through one more JSON round
                        // trip, matched by key name, so keys with no matching bean field are
                        // dropped.
                        adapter.setList(Gson().fromJson<MutableList<AlbumWallPagerRes.AlbumBean>>(
                            Gson().toJson(categoryList),
                            object : TypeToken<MutableList<AlbumWallPagerRes.AlbumBean>>() {}.type
                        ))
                    } catch (e: Exception) {
                    } finally {
                        dismissLoadingDialog()
                    }
                }
            }).start()
    }
}
