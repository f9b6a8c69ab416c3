/*
 * Shows the sensor list from the SensorUtils singleton's getWikiArrayList as a four-column grid of
 * SensorCircleListViewAdapter items. All setup happens in initView, and initListeners and initData
 * do nothing.
 */
package com.caldatra.sensor.fragment.third

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentEightFragmentBinding
import com.caldatra.sensor.R

import java.util.ArrayList

class EightFragment : BaseVBFragment<FragmentEightFragmentBinding>(R.layout.fragment_eight_fragment) {

    /**
     * Set in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sensorList: ArrayList<SensorEntity>
    lateinit var adapter: SensorCircleListViewAdapter
    val TAG = EightFragment::class.java.simpleName

    override fun initView() {

        sensorList = SensorUtils.getInstance().getWikiArrayList()
        adapter = SensorCircleListViewAdapter()
        adapter.setList(sensorList)

        // Four spans per row, so ten sensors fill two full rows and two cells of a third.
        val manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

    }

    override fun initListeners() {
    }

    override fun initData() {
    }
}
