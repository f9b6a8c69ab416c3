/*
 * Shows the sensor list from getOtherArrayList on the SensorUtils singleton as a four-column grid
 * of SensorCircleListViewAdapter items. The list and adapter are built in initView, and the other
 * two hooks are empty.
 */
package com.caldatra.sensor.fragment.third

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentNineFragmentBinding
import com.caldatra.sensor.R

import java.util.ArrayList

class NineFragment : BaseVBFragment<FragmentNineFragmentBinding>(R.layout.fragment_nine_fragment) {

    /**
     * Stays unassigned until initView runs, so any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sensorList: ArrayList<SensorEntity>
    lateinit var adapter: SensorCircleListViewAdapter
    val TAG = NineFragment::class.java.simpleName

    override fun initView() {
        sensorList = SensorUtils.getInstance().getOtherArrayList()
        adapter = SensorCircleListViewAdapter()
        adapter.setList(sensorList)

        // With four spans, seven sensors take one full row and three cells of the next.
        val manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

    }



    override fun initListeners() {
    }

    override fun initData() {
    }
}
