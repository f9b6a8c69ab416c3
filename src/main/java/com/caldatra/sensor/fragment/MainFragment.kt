/*
 * Shows three child pages in a ViewPager and keeps three tab views in step with the selected page.
 * The page changes by swiping, by tapping a tab, or by a ChangeEvent from EventBus. A move to a
 * new page updates the tabs through onPageSelected. EventBus registration starts in initView and
 * ends in onDestroy.
 */
package com.caldatra.sensor.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentMainLayoutBinding
import com.caldatra.sensor.R
import com.caldatra.sensor.fragment.main.DailyIndexFragment
import com.caldatra.sensor.fragment.main.MineIndexFragment
import com.caldatra.sensor.fragment.main.SensorIndexFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseVBFragment<FragmentMainLayoutBinding>(R.layout.fragment_main_layout), View.OnClickListener {

    companion object

    val TAG = MainFragment::class.java.simpleName

    /**
     * Null until initView stores the host activity.
     */
    var mContext: Context? = null

    lateinit var pagerAdapter: FragmentViewPagerAdapter

    /**
     * Created once with this fragment, so a repeated initView reuses the same child instances.
     */
    private val mineFragment = MineIndexFragment()

    private val dailyFragment = DailyIndexFragment()

    private val sensorFragment = SensorIndexFragment()

    /**
     * Order sets the page indices: 0 mine, 1 daily, 2 sensor. initView clears it first, so a
     * repeat call adds no duplicates.
     */
    val fragments: MutableList<Fragment> = arrayListOf()


    override fun initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        mContext = activity
        fragments.clear()
        fragments.add(mineFragment)
        fragments.add(dailyFragment)
        fragments.add(sensorFragment)
        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter
        // With three pages, this keeps every page alive once built, so switching tabs does not
        // recreate them.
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
        // onPageSelected does not fire for the initial page, so the first tab is marked here.
        updatePageState(0)
        binding.viewPager.currentItem = 0
        binding.type1.setOnClickListener(this)
        binding.type2.setOnClickListener(this)
        binding.type3.setOnClickListener(this)

    }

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
     * Every registered ChangeEvent subscriber gets the event, so MineFragment and SecondFragment
     * move to the same index too. ViewPager clamps the index, so 5 selects page 2.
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
     * Clears all three tabs, then selects one. Position 1 leaves only type2 true, and an index
     * outside 0 to 2 leaves none selected.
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
