/*
 * Shows the entries of arrayList3 from the SensorUtils instance in a four-column grid of
 * SensorCircleListViewAdapter cells, using the fragment_fourth_index layout; initListeners and
 * initData are empty.
 */
package com.caldatra.sensor.fragment.second

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentFourthIndexBinding
import com.caldatra.sensor.R
import java.util.ArrayList

class FourthFragmentIndex: BaseVBFragment<FragmentFourthIndexBinding>(R.layout.fragment_fourth_index) {
    private var context: Context? = null

    private var sensorList: ArrayList<SensorEntity>? = null
    private lateinit var adapter: SensorCircleListViewAdapter
    override fun initView() {
        // Each page in this package reads a different list from the same SensorUtils instance, and
        // this page takes arrayList3.
        sensorList = SensorUtils.getInstance().arrayList3
        adapter = SensorCircleListViewAdapter().apply {
            setList(sensorList)
        }
        // With four spans per row, twelve entries make exactly three full rows.
        var manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {

    }

    override fun initData() {

    }
}
