/*
 * Shows the entries of arrayList1 from the SensorUtils instance in a four-column grid of
 * SensorCircleListViewAdapter cells, reusing the fragment_index_daily layout and its binding; only
 * initView has code.
 */
package com.caldatra.sensor.fragment.main

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.FragmentIndexDailyBinding
import com.caldatra.sensor.R

class SensorIndexFragment: BaseVBFragment<FragmentIndexDailyBinding>(R.layout.fragment_index_daily) {

    private var sensorList: MutableList<SensorEntity>? = null
    private lateinit var adapter: SensorCircleListViewAdapter
    private var tag = "SensorIndexFragment"
    override fun initView() {
        sensorList = SensorUtils.getInstance().arrayList1
        // The safe call makes the log print null when arrayList1 is null.
        LogUtils.d(tag, "arrayList ${sensorList?.size}")
        adapter = SensorCircleListViewAdapter().apply {
            setList(sensorList)
        }
        // Four spans per row, so nine entries give rows of 4, 4 and 1.
        var manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {

    }

    override fun initData() {

    }
}
