/*
 * Shows a nine-tab pager in which each page is WebItemFragment.newInstance(position). The tab
 * strip is bound to the same title array, so tab labels and page positions line up.
 */
package com.caldatra.spirit.app

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIndexWebListLayoutBinding
import com.caldatra.spirit.fragment.WebItemFragment

@Route(path = "/spirit/WebListActivity")
class WebListActivity : BaseVBActivity<ActivityIndexWebListLayoutBinding>(R.layout.activity_index_web_list_layout) {
    var initialPage: Int = 0

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        setupPager()
    }

    fun setupPager() {
        // The array order sets the position each fragment receives; for example, the fourth title
        // is page 3.
        val PAGE_TITLES = arrayOf<String?>(
            "自定义",
            "电子书",
            "漫画",
            "图片",
            "音乐",
            "影视",
            "工具",
            "导航",
            "更多"
        )
        binding!!.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return WebItemFragment.newInstance(position)
            }

            override fun getItemCount(): Int {
                return PAGE_TITLES.size
            }
        })
        binding!!.tabLayout.setViewPager(binding!!.viewPager, PAGE_TITLES)
        // initialPage is read only here, during initParams, so changing it later does not move the
        // pager; the jump is made without animation.
        binding!!.viewPager.setCurrentItem(initialPage, false)
        // With 9 pages, a limit of 8 keeps every created page alive whichever page is current.
        binding!!.viewPager.offscreenPageLimit = 8
    }

    override fun initViews() {}
    override fun initDataHook() {}
}
