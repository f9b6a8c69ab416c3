/*
 * Shows three child pages in a ViewPager, with three tab views tracking the selection. The first
 * page depends on the stored calendar type. After setup the pager gets setmEnabled(false), and
 * pages change by tab tap or by a ChangeEvent from EventBus. A move to a new page updates the tabs
 * through onPageSelected. EventBus registration spans initView to onDestroy.
 */
package com.caldatra.sensor.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.event.ChangeEvent
import com.caldatra.base.utils.sp.ShareCalenderUtils
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.databinding.FragmentMineLayoutBinding
import com.caldatra.sensor.R
import com.caldatra.spirit.fragment.CalendarFragment
import com.caldatra.spirit.fragment.HomeFragment
import com.caldatra.spirit.fragment.PhoneFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MineFragment : BaseVBFragment<FragmentMineLayoutBinding>(R.layout.fragment_mine_layout), View.OnClickListener {

    companion object

    val TAG = MineFragment::class.java.simpleName


    lateinit var pagerAdapter: FragmentViewPagerAdapter

    /**
     * Created once per fragment, unlike the first page, which initView builds fresh on each call.
     */
    private val phoneFragment = PhoneFragment()

    private val settingFragment = SettingFragment()

    /**
     * 0.日历
     * 1.首页
     */
    private var calendarType = 0

    val fragments: MutableList<Fragment> = arrayListOf()

    override fun initView() {

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Clearing first keeps a repeated initView at three pages instead of appending more.
        fragments.clear()
        // Only a stored type of exactly 0 gives CalendarFragment. Any other value gives
        // HomeFragment, including the 1 that SensorApp.onCreate writes on each launch.
        if (ShareCalenderUtils.getType(context) == 0) {
            calendarType = 0
            fragments.add(CalendarFragment())
        } else {
            calendarType = 1
            fragments.add(HomeFragment())
        }
        fragments.add(phoneFragment)
        fragments.add(settingFragment)
        binding.type1.setOnClickListener(this)
        binding.type2.setOnClickListener(this)
        binding.type3.setOnClickListener(this)
        // Built after the list is filled, so the adapter sees all three pages in order: first
        // page, phone, setting.
        pagerAdapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter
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
        // The listener does not fire for the initial page, so the first tab is marked here.
        updatePageState(0)
        binding.viewPager.setmEnabled(false)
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
     * Each ChangeEvent posted also reaches MainFragment and SecondFragment, so one post moves all
     * three pagers to the same index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeEvent<*>) {
        binding.viewPager.currentItem = event.index
    }

    /**
     * Calls the no-argument resume on each tab, separate from the true/false form that tracks the
     * selection.
     */
    override fun onResume() {
        super.onResume()
        binding.type1.resume()
        binding.type2.resume()
        binding.type3.resume()

    }

    /**
     * Resets all tabs to false before selecting the one for index. For index 2, only type3 ends up
     * true.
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
