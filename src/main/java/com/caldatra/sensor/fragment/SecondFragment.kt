/*
 * Shows the fourth, fifth and sixth index pages in a ViewPager, with three tab views marking the
 * selected page. The page changes by swiping, by tapping a tab, or by a ChangeEvent from EventBus.
 * A move to a new page updates the tabs through onPageSelected. EventBus registration starts in
 * initView and ends in onDestroy.
 */
package com.caldatra.sensor.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentSecondLayoutBinding
import com.caldatra.sensor.R
import com.caldatra.sensor.fragment.second.FifthFragmentIndex
import com.caldatra.sensor.fragment.second.FourthFragmentIndex
import com.caldatra.sensor.fragment.second.SixFragmentIndex
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondFragment : BaseVBFragment<FragmentSecondLayoutBinding>(R.layout.fragment_second_layout), View.OnClickListener {

    companion object

    val TAG = SecondFragment::class.java.simpleName

    lateinit var pagerAdapter: FragmentViewPagerAdapter

    /**
     * The three children are created once with this fragment, so a repeated initView reuses them.
     */
    private val fourthFragment = FourthFragmentIndex()

    private val fifthFragment = FifthFragmentIndex()

    private val sixFragment = SixFragmentIndex()

    /**
     * Order sets the page indices: 0 fourth, 1 fifth, 2 six. It is cleared in initView before
     * refilling.
     */
    val fragments: MutableList<Fragment> = arrayListOf()

    override fun initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        fragments.clear()
        fragments.add(fourthFragment)
        fragments.add(fifthFragment)
        fragments.add(sixFragment)
        binding.type1.setOnClickListener(this)
        binding.type2.setOnClickListener(this)
        binding.type3.setOnClickListener(this)
        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter
        // With three pages, every page stays alive once built.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updatePageState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The pager starts on page 0 and onPageSelected does not fire for it, so the first tab is
        // marked here.
        updatePageState(0)
    }

    /**
     * Tab ids type_1 to type_3 map to pages 0 to 2, and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.type_1 -> {
                binding.viewPager.currentItem = 0
            }
            R.id.type_2 -> {
                binding.viewPager.currentItem = 1
            }
            R.id.type_3 -> {
                binding.viewPager.currentItem = 2
            }
        }
    }

    override fun initData() {

    }

    override fun initListeners() {

    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Shares each ChangeEvent with MainFragment and MineFragment. ViewPager clamps the index, so
     * -1 selects page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeEvent<*>) {
        binding.viewPager.currentItem = event.index
    }

    override fun onResume() {
        super.onResume()
        binding.type1.resume()
        binding.type2.resume()
        binding.type3.resume()

    }

    /**
     * Clears all tabs and then selects one. Index 0 leaves only type1 true, and an index outside 0
     * to 2 leaves none selected.
     */
    private fun updatePageState(index: Int) {
        binding.type1.resume(false)
        binding.type2.resume(false)
        binding.type3.resume(false)
        when (index) {
            0 -> {
                binding.type1.resume(true)
            }
            1 -> {
                binding.type2.resume(true)
            }
            2 -> {
                binding.type3.resume(true)
            }
        }
    }

}
