/*
 * Hosts six avatar fragments in a ViewPager2 with a tab strip, and is registered with ARouter
 * under /spirit/AvatarActivity. The fragment list and the title list are paired by index, so
 * reordering one without the other mislabels the tabs.
 */
package com.caldatra.spirit.photo.personality

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarBinding
import com.caldatra.spirit.photo.personality.fragment.Avatar1Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar2Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar3Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar4Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar5Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar6Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/spirit/AvatarActivity")
class AvatarActivity  :
    BaseVBActivity<ActivityAvatarBinding>(R.layout.activity_avatar) {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        // A limit of six pages on each side covers every other page, so all six fragments stay
        // alive once created and switching tabs does not rebuild them.
        binding.VP.offscreenPageLimit = 6
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(Avatar1Fragment())
        fragmentList.add(Avatar2Fragment())
        fragmentList.add(Avatar3Fragment())
        fragmentList.add(Avatar4Fragment())
        fragmentList.add(Avatar5Fragment())
        fragmentList.add(Avatar6Fragment())
        val pagerAdapter = com.caldatra.base.adapter.AvatarPagerAdapter(this, fragmentList)
        binding.VP.adapter = pagerAdapter
        val tabList = ArrayList<String>()
        tabList.add("情侣")
        tabList.add("男生")
        tabList.add("女生")
        tabList.add("卡通动漫")
        tabList.add("风景静物")
        tabList.add("微信")
        // The mediator builds the tabs and calls this lambda with each page position, so position
        // 0 gets the first title 情侣 over the first fragment, Avatar1Fragment.
        TabLayoutMediator(binding.TABLAYOUT, binding.VP){tab: TabLayout.Tab, position: Int ->
            tab.text = tabList[position]  }.attach()
    }
}
