/*
 * Lists sensor entries in a two-column grid. initParams builds it once, joining two SensorUtils
 * lists into sensorList and handing that list to a new SensorListViewAdapter.
 */
package com.caldatra.spirit.app

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGameLayoutBinding

@Route(path = "/spirit/GameListActivity")
class GameActivity : BaseVBActivity<ActivityGameLayoutBinding>(R.layout.activity_game_layout) {
    private val tag = GameActivity::class.java.simpleName
    /**
     * Declared lateinit and assigned only in initParams, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sensorAdapter: SensorListViewAdapter
    private var sensorList = ArrayList<SensorEntity>()

    override fun initParams() {
        initBackButton()
        initTitle()
        // The order of these calls sets the grid order: getGameList1 entries come first, then
        // getGameList6 entries, and duplicates across the two lists are kept.
        sensorList.addAll(SensorUtils.getInstance().getGameList1())
        sensorList.addAll(SensorUtils.getInstance().getGameList6())
        sensorAdapter = SensorListViewAdapter()
        sensorAdapter.setList(sensorList)
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = sensorAdapter
    }
}
