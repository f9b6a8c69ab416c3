/*
 * Shows a movie list from ApiHttpUtils2 in a two-column grid. initDataHook gives movieList to the
 * adapter, and onDouban later fills that same list and notifies the adapter. initParams sends the
 * request.
 */
package com.caldatra.spirit.vhan

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.MovieListViewAdapter
import com.caldatra.base.bean.DoubanBean
import com.caldatra.base.bean.DoubanData
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityImageListBingBinding
import app.api.ApiHttpUtils2
import app.api.DoubanCallback

//豆瓣电影列表
@Route(path = "/spirit/MoveListActivity")
class MoveListActivity :
    BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing), DoubanCallback {
    var logTag = "ImageListBingActivity"
    var adapter: MovieListViewAdapter = MovieListViewAdapter()
    /**
     * This same list instance is handed to the adapter, so changes to it show after a notify call.
     */
    var movieList: ArrayList<DoubanData> = ArrayList()

    override fun onDouban(info: DoubanBean) {
        // Comparing with true also treats a null result as a failure.
        if (info.getSuccess() == true) {
            // Clearing first makes each reply replace the list, not add to it.
            movieList.clear()
            movieList.addAll(info.getData())
            adapter.notifyDataSetChanged()
        }
    }

    override fun initParams() {
        this.initBackButton()
        this.initTitle()
        this.initFavoriteButton()
        ApiHttpUtils2.getMoveList(this)
    }

    override fun initDataHook() {
        adapter.setNewInstance(movieList)
        binding.recyclerView.adapter=adapter
        binding.recyclerView.layoutManager=GridLayoutManager(this, 2)
    }
}
