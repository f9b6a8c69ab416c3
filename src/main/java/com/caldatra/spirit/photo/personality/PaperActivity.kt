/*
 * Builds the same pager-and-tabs screen as AvatarActivity, reusing the ActivityAvatarBinding
 * layout and AvatarPagerAdapter, but fills it with the six Pager fragments and their own titles.
 * Tab titles are matched to fragments by index.
 */
package com.caldatra.spirit.photo.personality

import androidx.fragment.app.Fragment
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarBinding
import com.caldatra.spirit.photo.personality.fragment.Pager1Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager2Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager3Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager4Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager5Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager6Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PaperActivity :
    BaseVBActivity<ActivityAvatarBinding>(R.layout.activity_avatar) {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        // A limit of 6 covers every other page, so all six Pager fragments are kept once created.
        binding.VP.offscreenPageLimit = 6
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(Pager1Fragment())
        fragmentList.add(Pager2Fragment())
        fragmentList.add(Pager3Fragment())
        fragmentList.add(Pager4Fragment())
        fragmentList.add(Pager5Fragment())
        fragmentList.add(Pager6Fragment())
        // The adapter class lives in the base module and is shared with the avatar and picture
        // screens.
        val pagerAdapter = com.caldatra.base.adapter.AvatarPagerAdapter(this, fragmentList)
        binding.VP.adapter = pagerAdapter
        val tabList = ArrayList<String>()
        tabList.add("卡通动漫")
        tabList.add("明星美女")
        tabList.add("风景静物")
        tabList.add("影视体育")
        tabList.add("汽车")
        tabList.add("唯美")
        // Titles follow fragment order, so position 2 shows Pager3Fragment under 风景静物.
        TabLayoutMediator(binding.TABLAYOUT, binding.VP){tab: TabLayout.Tab, position: Int ->
            tab.text = tabList[position]  }.attach()
    }
}
