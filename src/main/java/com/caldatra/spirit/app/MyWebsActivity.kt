/*
 * Shows WebItemFragment.newInstance(0) in fragment_container under a title bar with a back button;
 * initViews and initDataHook are overridden to do nothing.
 */
package com.caldatra.spirit.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMyWebsLayoutBinding
import com.caldatra.spirit.fragment.WebItemFragment

/** 自定义导航: the user's own sites with their add button, as the 自定义 page of WebListActivity shows them. */
@Route(path = "/spirit/MyWebsActivity")
class MyWebsActivity : BaseVBActivity<ActivityMyWebsLayoutBinding>(R.layout.activity_my_webs_layout) {

    override fun initParams() {
        initTitle()
        initBackButton()
        // replace drops any fragment already in the container, such as a restored one, for a new
        // one; commit runs later, unlike commitNow.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, WebItemFragment.newInstance(0))
            .commit()
    }

    override fun initViews() {}
    override fun initDataHook() {}
}
