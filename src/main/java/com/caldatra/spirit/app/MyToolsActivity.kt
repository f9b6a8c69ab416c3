/*
 * Shows the saved tools in a three-column grid and lets them be reordered by drag. The adapter
 * takes its list from ShareMyToolUtils at setup and again on every resume; ItemTouchHelper with
 * SimpleItemTouchHelperCallback wraps the same adapter, and this activity is its drag listener.
 */
package com.caldatra.spirit.app

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.MineGridRecyclerAdapter
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.widget.helper.OnStartDragListener
import com.caldatra.base.widget.helper.SimpleItemTouchHelperCallback
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMyToolsLayoutBinding

/** 我的收藏: the favourite tools (ShareMyToolUtils), opened by a tap and reordered by dragging. */
@Route(path = "/spirit/MyToolsActivity")
class MyToolsActivity :
    BaseVBActivity<ActivityMyToolsLayoutBinding>(R.layout.activity_my_tools_layout),
    OnStartDragListener {

    private val adapter = MineGridRecyclerAdapter()

    override fun initParams() {
        initBackButton()
        title = getString(R.string.my_collect)
        initTitle()
        // Set before the adapter is attached to the list, so the listener is in place before any
        // row is bound.
        adapter.dragListener = this
        adapter.sensorList = ShareMyToolUtils.getInstance().myTools
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(SimpleItemTouchHelperCallback(adapter)).attachToRecyclerView(binding.recyclerView)
    }

    /** Favourites changed on a tool's title bar show when coming back. */
    override fun onResume() {
        super.onResume()
        // Also runs right after the first setup, so the list is read twice then;
        // notifyDataSetChanged redraws the whole grid since which tools changed is not known.
        adapter.sensorList = ShareMyToolUtils.getInstance().myTools
        adapter.notifyDataSetChanged()
    }

    /** Dragging starts on a long press (SimpleItemTouchHelperCallback), so a tap still opens the tool. */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
    }
}
