/*
 * Shows a two-column grid of entries taken from SensorUtils: initView copies gameList1 and then
 * gameList6 into gameList and binds that list through GameListViewAdapter.
 */
package com.caldatra.spirit.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.GameListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentGameFragmentBinding

class GameFragment :
    BaseVBFragment<FragmentGameFragmentBinding>(R.layout.fragment_game_fragment) {
    private val tag = GameFragment::class.java.simpleName
        lateinit var adapter: GameListViewAdapter
    val gameList: ArrayList<SensorEntity> = ArrayList()

    override fun initView() {
        // All gameList1 entries come before the gameList6 entries in the grid.
        gameList.addAll(SensorUtils.getInstance().gameList1)
        gameList.addAll(SensorUtils.getInstance().gameList6)
        adapter = GameListViewAdapter()
        adapter.setList(gameList)
        // A span count of 2 places two items in each row.
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
    }

    override fun initData() {
    }
}
