/*
 * Fills a four-column grid with the sensor list from SensorUtils.getInstance().getArrayList6(),
 * drawn by a SensorCircleListViewAdapter. Only initView does anything; initListeners and initData
 * are empty.
 */
package com.caldatra.sensor.fragment.third

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentSevenFragmentBinding
import com.caldatra.sensor.R

import java.util.ArrayList

class SevenFragment : BaseVBFragment<FragmentSevenFragmentBinding>(R.layout.fragment_seven_fragment) {

    /**
     * Like adapter, this is only usable after initView has assigned it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sensorList: ArrayList<SensorEntity>
    lateinit var adapter: SensorCircleListViewAdapter
    val TAG = SevenFragment::class.java.simpleName

    override fun initView() {

        sensorList = SensorUtils.getInstance().getArrayList6()
        adapter = SensorCircleListViewAdapter()
        adapter.setList(sensorList)

        // Each row holds four cells, so twelve sensors make exactly three rows.
        val manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

    }

    override fun initListeners() {
    }

    override fun initData() {
    }
}
