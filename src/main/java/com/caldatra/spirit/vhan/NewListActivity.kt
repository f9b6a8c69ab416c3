/*
 * Shows one ranked list in a vertical RecyclerView, chosen by the title passed in the intent.
 * initParams sets up the title bar and the list, then calls ApiHttpUtils2.getHotList with this
 * activity as the callback. onWeibo hands the reply's data to the adapter, but only when the reply
 * reports success.
 */
package com.caldatra.spirit.vhan

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.WeiboListViewAdapter
import com.caldatra.base.bean.WeiBoBean
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityNewListBinding
import app.api.ApiHttpUtils2
import app.api.WeiboCallback

//热榜: the hot list that the tile names (知乎热榜, 虎扑热榜, 微博热搜, ...)
@Route(path = "/spirit/NewListActivity")
class NewListActivity : BaseVBActivity<ActivityNewListBinding>(R.layout.activity_new_list), WeiboCallback {
    val adapter = WeiboListViewAdapter()

    /**
     * Only a successful reply replaces the list; a failed one changes nothing on screen.
     */
    override fun onWeibo(weiBoBean: WeiBoBean) {
        if (weiBoBean.getSuccess()) {
            adapter.setList(weiBoBean.getData())
        }
    }

    override fun initParams() {
        // The list is named by the tile's title.
        title = intent.getStringExtra("web_view_extra_title") ?: "知乎热榜"
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The title is also the list name sent to getHotList, so it has to be set before this
        // call.
        ApiHttpUtils2.getHotList(this, title.toString())
    }
}
