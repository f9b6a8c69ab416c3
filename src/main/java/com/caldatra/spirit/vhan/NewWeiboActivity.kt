/*
 * Shows a live ranked list in a vertical RecyclerView. initParams sets up the title bar and the
 * list, then calls ApiHttpUtils2.getWeibo with this activity as the callback, and onWeibo hands
 * the reply's data to the adapter.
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

//微博实时热搜
@Route(path = "/spirit/NewWeiboActivity")
class NewWeiboActivity : BaseVBActivity<ActivityNewListBinding>(R.layout.activity_new_list), WeiboCallback {
    val adapter = WeiboListViewAdapter()

    /**
     * A reply whose success flag is false is dropped, and the list keeps whatever it showed.
     */
    override fun onWeibo(weiBoBean: WeiBoBean) {
        if (weiBoBean.getSuccess()) {
            adapter.setList(weiBoBean.getData())
        }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        ApiHttpUtils2.getWeibo(this)
    }
}
