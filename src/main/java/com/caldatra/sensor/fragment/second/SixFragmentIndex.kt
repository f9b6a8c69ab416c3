/*
 * Shows the entries of arrayList5 from the SensorUtils instance in a four-column grid of
 * SensorCircleListViewAdapter cells, using the fragment_six_fragment layout; initListeners and
 * initData are empty.
 */
package com.caldatra.sensor.fragment.second

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentSixFragmentBinding
import com.caldatra.sensor.R
import java.util.ArrayList

class SixFragmentIndex : BaseVBFragment<FragmentSixFragmentBinding>(R.layout.fragment_six_fragment) {

    private var sensorList: ArrayList<SensorEntity>? = null
    private lateinit var adapter: SensorCircleListViewAdapter
    override fun initView() {
        sensorList = SensorUtils.getInstance().arrayList5
        adapter = SensorCircleListViewAdapter().apply {
            setList(sensorList)
        }
        // With a span count of 4, five entries give a row of 4 and a row of 1.
        var manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {

    }

    override fun initData() {

    }
}
