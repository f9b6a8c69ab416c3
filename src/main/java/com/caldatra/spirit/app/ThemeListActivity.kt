/*
 * Shows four effect categories as swipeable pages. A ViewPager2 adapter builds one
 * ThemeItemFragment from each tab position, and the tab layout is bound to the pager with the same
 * titles.
 */
package com.caldatra.spirit.app

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityThemeListLayoutBinding
import com.caldatra.spirit.fragment.ThemeItemFragment

@Route(path = "/spirit/ThemeListActivity")
class ThemeListActivity : BaseVBActivity<ActivityThemeListLayoutBinding>(R.layout.activity_theme_list_layout){

    private val tag = ThemeListActivity::class.java.simpleName
    /**
     * Page selected on open; it stays 0, so the first tab shows.
     */
    private var initialPosition = 0

    override fun initParams() {
        initBackButton()
        initTitle()
        setupThemeTabs()
    }

    override fun initViews() {
    }

    override fun initDataHook() {
    }


    private fun setupThemeTabs() {
        val titles = arrayListOf("精美动效", "炫酷动效", "粒子动效", "其他动效").toTypedArray()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return ThemeItemFragment.newInstance(position)
            }

            override fun getItemCount(): Int {
                // The page count follows the titles array, so each added title adds a page whose
                // position goes to newInstance.
                return titles.size
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager, titles)

        //设置跳转到指定位置
        binding.viewPager.setCurrentItem(initialPosition, false)

        //默认所有界面都缓存
        binding.viewPager.offscreenPageLimit = 8
    }

}
