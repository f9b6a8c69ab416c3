/*
 * Shows the entries from SensorUtils.getGameArrayList in a two-column grid through a
 * GameListViewAdapter, all set up in initParams. Unlike the other screens here, it carries no
 * @Route annotation.
 */
package com.caldatra.spirit.app

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.GameListViewAdapter
import com.caldatra.base.adapter.GameOldListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGameListLayoutBinding

class GameListActivity : BaseVBActivity<ActivityGameListLayoutBinding>(R.layout.activity_game_list_layout) {
    private val  oldAdapter = GameOldListViewAdapter()
    /**
     * Declared lateinit and assigned only in initParams, just before it is given to the
     * RecyclerView.
     */
    private lateinit var  normalAdapter: GameListViewAdapter
    private var entityList = ArrayList<SensorEntity>()

    override fun initParams() {
        initTitle()
        initBackButton()
        // entityList starts empty, so after this call it holds exactly what getGameArrayList
        // returned, in the same order.
        entityList.addAll(SensorUtils.getInstance().getGameArrayList())
        normalAdapter = GameListViewAdapter()
        normalAdapter.setList(entityList)
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = normalAdapter
    }
}
