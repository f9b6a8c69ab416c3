/*
 * Shows three tabbed pages for Base64, MD5 and SHA1 in a ViewPager driven by a TabLayout.
 * initParams runs the base-class title, back and favorite setup, then setupTabs, which builds a
 * title list and a fragment list in the same order. It hands both lists to FragmentAdapter and
 * links the TabLayout to the pager.
 */
package com.caldatra.spirit.develop

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.FragmentAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.TranscodingActivityMainBinding
import com.caldatra.spirit.fragment.tanscoding.BASE64Fragment
import com.caldatra.spirit.fragment.tanscoding.MD5Fragment
import com.caldatra.spirit.fragment.tanscoding.SHA1Fragment
import com.google.android.material.tabs.TabLayout

@Route(path = "/spirit/TranscodingActivity")
class TranscodingActivity : BaseVBActivity<TranscodingActivityMainBinding>(R.layout.transcoding_activity_main), View.OnClickListener {
    override fun initParams() {
        initTitle();
        initBackButton();
        initFavoriteButton()
        setupTabs();
    }

    fun setupTabs() {
        val list_title: MutableList<String> = ArrayList<String>()
        list_title.add("Base64")
        list_title.add("MD5")
        list_title.add("SHA1")
        binding.tablayout.addTab(binding.tablayout.newTab().setText(list_title.get(0)))
        binding.tablayout.addTab(binding.tablayout.newTab().setText(list_title.get(1)))
        binding.tablayout.addTab(binding.tablayout.newTab().setText(list_title.get(2)))
        // Page order must match list_title, so that index 0 is Base64, 1 is MD5 and 2 is SHA1 in
        // both lists.
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        fragments.add(BASE64Fragment())
        fragments.add(MD5Fragment())
        fragments.add(SHA1Fragment())
        binding.tablayout.addOnTabSelectedListener(TabSelectedListener())
        // With three fragments the limit is 3 - 1 = 2, so every page stays alive on either side of
        // the current one. Each page keeps its input while the user switches tabs.
        binding.vp.setOffscreenPageLimit(fragments.size - 1);
        val pagerAdapter: FragmentAdapter<*> = FragmentAdapter<Fragment?>(
            supportFragmentManager,
            fragments,
            list_title
        )
        binding.vp.setAdapter(pagerAdapter)
        // This runs after setAdapter, so that tapping a tab moves the pager and swiping the pager
        // selects the matching tab.
        binding.tablayout.setupWithViewPager(binding.vp)
    }

    override fun onClick(v: View) {
        v.id
    }

    internal class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
}
