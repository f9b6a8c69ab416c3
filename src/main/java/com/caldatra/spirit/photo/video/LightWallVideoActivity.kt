/*
 * Shows a list of wallpaper video categories. On setup it starts a loading indicator, attaches the
 * list adapter and requests the categories from ApiHolder.aibizhiApi on an IO thread. The JSON
 * reply is parsed on the main thread in two Gson passes and passed to the adapter with setList.
 * The loading dialog is closed by onComplete, by onError or by a parsing exception.
 */
package com.caldatra.spirit.photo.video

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.LightCategoryRes
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightVideoWallListViewAdapter
import com.caldatra.spirit.databinding.ActivityWallvideoBinding
import com.caldatra.spirit.okhttp.ApiHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/spirit/LightWallvideoActivity")
class LightWallVideoActivity : BaseVBActivity<ActivityWallvideoBinding>(R.layout.activity_wallvideo) {

    private val tag = LightWallVideoActivity::class.java.simpleName
    /**
     * Each onNext replaces this with the whole parsed reply, and only its "res" entry is read.
     */
    private var dataMap: HashMap<String, Any> = HashMap()
    private val adapter: LightVideoWallListViewAdapter =
        LightVideoWallListViewAdapter()

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        // A cache this large keeps almost every scrolled-off item view instead of moving it to the
        // recycled pool, so rows scrolled back into view are not bound again.
        binding.recyclerView.setItemViewCacheSize(9999)

        showLoadingDialog(this@LightWallVideoActivity)

        binding.recyclerView.setAdapter(adapter)

        // If aibizhiApi is null, the safe-call chain stops here and no request is made or
        // subscribed.
        ApiHolder.aibizhiApi?.getCategories()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {
                    try {
                        dataMap = Gson().fromJson(t, object : TypeToken<HashMap<String?, Any?>?>() {}.type)
                        // The first pass turns "res" into generic maps and lists, so it is written
                        // back to JSON and read again to get a typed LightCategoryRes.
                        val res: LightCategoryRes = Gson().fromJson(
                            Gson().toJson(dataMap["res"]),
                            object : TypeToken<LightCategoryRes?>() {}.type
                        )
                        adapter.setList(res.category)
                        LogUtils.d(tag, "model model"+res.category)
                    }catch (e:Exception){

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
