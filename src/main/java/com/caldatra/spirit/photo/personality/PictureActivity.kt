/*
 * Shows the picture collection as six Picture fragments in a tabbed ViewPager2, reachable through
 * ARouter at /spirit/PictureActivity and built on the same layout and pager adapter as
 * AvatarActivity. Tabs take their text from tabList by page position.
 */
package com.caldatra.spirit.photo.personality

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarBinding
import com.caldatra.spirit.photo.personality.fragment.Picture1Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture2Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture3Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture4Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture5Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture6Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/spirit/PictureActivity")
class PictureActivity :
    BaseVBActivity<ActivityAvatarBinding>(R.layout.activity_avatar) {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        // Six off-screen pages cover all the others, so each Picture fragment, once built, is kept
        // rather than destroyed when the user switches tabs.
        binding.VP.offscreenPageLimit = 6
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(Picture1Fragment())
        fragmentList.add(Picture2Fragment())
        fragmentList.add(Picture3Fragment())
        fragmentList.add(Picture4Fragment())
        fragmentList.add(Picture5Fragment())
        fragmentList.add(Picture6Fragment())
        val pagerAdapter = com.caldatra.base.adapter.AvatarPagerAdapter(this, fragmentList)
        binding.VP.adapter = pagerAdapter
        // Titles are read by page position, so their order must match fragmentList.
        val tabList = ArrayList<String>()
        tabList.add("唯美")
        tabList.add("可爱")
        tabList.add("文字")
        tabList.add("欧美")
        tabList.add("情侣")
        tabList.add("动漫")
        tabList.add("明星")
        // For example, the page at position 3, Picture4Fragment, is labelled 欧美.
        TabLayoutMediator(binding.TABLAYOUT, binding.VP){tab: TabLayout.Tab, position: Int ->
            tab.text = tabList[position]  }.attach()
     }
}
