/*
 * Shows the entries of arrayList2 from the SensorUtils instance returned by getInstance as a
 * four-column grid of SensorCircleListViewAdapter cells; initView does all the work and the
 * listener and data hooks stay empty.
 */
package com.caldatra.sensor.fragment.main

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentIndexDailyBinding
import com.caldatra.sensor.R
import java.util.ArrayList

class DailyIndexFragment : BaseVBFragment<FragmentIndexDailyBinding>(R.layout.fragment_index_daily) {
    private var sensorList: ArrayList<SensorEntity>? = null
    private lateinit var adapter: SensorCircleListViewAdapter

    override fun initView() {
        sensorList = SensorUtils.getInstance().arrayList2
        adapter = SensorCircleListViewAdapter().apply {
            setList(sensorList)
        }
        // A span count of 4 puts four cells in each row, so ten entries fill rows of 4, 4 and 2.
        var manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

    }

    override fun initListeners() {

    }

    override fun initData() {

    }


}
