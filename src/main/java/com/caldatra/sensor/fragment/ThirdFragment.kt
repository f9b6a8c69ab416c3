/*
 * Hosts three child pages in a ViewPager and keeps three tab views in step with it. Tab clicks,
 * EventBus ChangeEvents and swipes all change the pager's current item. The page-change listener
 * then calls showPage, which clears every tab with resume(false) and marks the selected one with
 * resume(true). The fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.caldatra.sensor.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentThirdLayoutBinding
import com.caldatra.sensor.R
import com.caldatra.sensor.fragment.third.EightFragment
import com.caldatra.sensor.fragment.third.NineFragment
import com.caldatra.sensor.fragment.third.SevenFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThirdFragment() : BaseVBFragment<FragmentThirdLayoutBinding>(
    R.layout.fragment_third_layout
), View.OnClickListener {
    val TAG: String = ThirdFragment::class.java.simpleName
    private lateinit var pagerAdapter: FragmentViewPagerAdapter
    private val sevenFragment = SevenFragment()
    private val eightFragment = EightFragment()
    private val nineFragment = NineFragment()
    /**
     * Filled in initView in a fixed order, so positions 0 to 2 are the page indexes that showPage,
     * onClick and ChangeEvent.index all use.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the pager can be changed directly. ViewPager clamps an
     * index outside 0 to 2 to the nearest page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeEvent<*>) {
        binding!!.viewPager.setCurrentItem(event.index)
    }

    override fun onResume() {
        super.onResume()
        binding!!.type1.resume()
        binding!!.type2.resume()
        binding!!.type3.resume()
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, which would happen when initView
        // runs again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The same three fragment instances are reused, so clearing first keeps the list at
        // exactly three entries.
        fragments.clear()
        fragments.add(sevenFragment)
        fragments.add(eightFragment)
        fragments.add(nineFragment)
        binding!!.type1.setOnClickListener(this)
        binding!!.type2.setOnClickListener(this)
        binding!!.type3.setOnClickListener(this)
        pagerAdapter = FragmentViewPagerAdapter(
            childFragmentManager, fragments
        )
        binding!!.viewPager.adapter = pagerAdapter
        // With a limit of 3, all three pages stay alive beside the current one, so switching tabs
        // never rebuilds them.
        binding!!.viewPager.offscreenPageLimit = 3
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                showPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // onPageSelected does not fire for the initial page, so the first tab is marked here
        // explicitly.
        showPage(0)
    }

    /**
     * Clears all three tabs first so at most one ends up marked; an index outside 0 to 2 leaves
     * all three cleared.
     */
    private fun showPage(index: Int) {
        binding!!.type1.resume(false)
        binding!!.type2.resume(false)
        binding!!.type3.resume(false)
        when (index) {
            0 -> binding!!.type1.resume(true)
            1 -> binding!!.type2.resume(true)
            2 -> binding!!.type3.resume(true)
        }
    }

    override fun initData() {}
    override fun initListeners() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.type_1 -> binding!!.viewPager.setCurrentItem(0)
            R.id.type_2 -> binding!!.viewPager.setCurrentItem(1)
            R.id.type_3 -> binding!!.viewPager.setCurrentItem(2)
        }
    }

    companion object
}
