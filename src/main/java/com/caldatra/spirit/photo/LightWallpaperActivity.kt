/*
 * Lists light wallpaper categories in a RecyclerView. initParams runs the base-class setup
 * helpers, shows a loading dialog and requests the categories on the io scheduler, handling the
 * reply on the main thread. The reply string is parsed as a map, its "res" entry is parsed again
 * as LightCategoryRes, and its category list replaces the adapter's contents. Completion, error or
 * a parse failure dismisses the dialog.
 */
package com.caldatra.spirit.photo

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.LightCategoryRes
import com.caldatra.base.bean.wall.LightCategoryRes.CategoryBean
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightWallImageListViewAdapter
import com.caldatra.spirit.databinding.ActivityImageWallpaperBinding
import com.caldatra.spirit.okhttp.ApiHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/spirit/LightWallpaperActivity")
class LightWallpaperActivity :
    BaseVBActivity<ActivityImageWallpaperBinding>(R.layout.activity_image_wallpaper) {
    private val tag: String = LightWallpaperActivity::class.java.simpleName
    private var resultMap = HashMap<String, Any>()
    private val adapter = LightWallImageListViewAdapter()
    private var categories: MutableList<CategoryBean> = mutableListOf()

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        // Keeps up to 9999 off-screen item views cached, so rows scrolled back into view are
        // reused without being bound again.
        binding.recyclerView.setItemViewCacheSize(9999)
        showLoadingDialog(this)
        binding.recyclerView.adapter = adapter
        // When wallpaperApi is null, no request is made and the loading dialog is never dismissed
        // here.
        ApiHolder.wallpaperApi?.getLightwpCategories()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(next: String) {
                    try {
                        resultMap = Gson().fromJson(
                            next,
                            object : TypeToken<HashMap<String, Any>>() {}.type
                        )
                        // "res" holds an already-parsed map, so it is written back to JSON and
                        // parsed as the typed bean. If "res" is missing, fromJson gives null and
                        // assigning it to the non-null res throws, which lands in the catch.
                        val res: LightCategoryRes = Gson().fromJson<LightCategoryRes>(
                            Gson().toJson(resultMap["res"]),
                            object : TypeToken<LightCategoryRes>() {}.type
                        )
                        // A null category list leaves the shown list unchanged. Otherwise the same
                        // list object is cleared, refilled and handed to the adapter.
                        res.category?.let {
                            categories.clear()
                            categories.addAll(it)
                            adapter.setList(categories)
                            LogUtils.d(tag, "model model" + categories.size)
                        }
                    } catch (_: Exception) {
                        // A parse failure only closes the dialog, and the list keeps its previous
                        // items.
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
    }
}
