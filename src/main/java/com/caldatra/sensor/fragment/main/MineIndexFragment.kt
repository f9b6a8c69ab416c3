/*
 * Shows the entries of mineArrayList from the SensorUtils instance in a four-column grid, with
 * drag and swipe handling from SimpleItemTouchHelperCallback. onResume and a CleanTools event with
 * state 1 both re-read the list and refresh the adapter. onResume also switches between the grid
 * and an empty layout whose image spins while the list has no entries. onResume starts the
 * rotation animator and cancels it once entries appear, and onDestroyView cancels it if it is
 * still running.
 */
package com.caldatra.sensor.fragment.main

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.MineGridRecyclerAdapterWithPic
import com.caldatra.base.event.CleanTools
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.widget.helper.OnStartDragListener
import com.caldatra.base.widget.helper.SimpleItemTouchHelperCallback
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.FragmentIndexMineBinding
import com.caldatra.sensor.R
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineIndexFragment :
    BaseVBFragment<FragmentIndexMineBinding>(R.layout.fragment_index_mine),
    OnStartDragListener {

    private var context: Context? = null

    private lateinit var arrayList: ArrayList<SensorEntity>
    private var adapter: MineGridRecyclerAdapterWithPic? = null
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Kept as a field so that a later onResume with entries, or onDestroyView, can cancel the
     * endless spin started for an empty list.
     */
    private var rotationAnimator: ObjectAnimator? = null

    companion object {
        private val TAG = MineIndexFragment::class.java.simpleName
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun initView() {
        arrayList = SensorUtils.getInstance().mineArrayList
        adapter = MineGridRecyclerAdapterWithPic(this, arrayList)
        var manager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = true
        // A fixed size lets the RecyclerView skip re-measuring itself when notifyDataSetChanged
        // changes the item content.
        binding.recyclerView.setHasFixedSize(true)

        // The callback is given the adapter so it can act on the items, and attaching the helper
        // binds its gestures to this grid.
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun onDestroyView() {
        // Cancelling before super stops the infinite animation while the empty-layout image still
        // exists.
        if (rotationAnimator?.isRunning == true) {
            rotationAnimator?.cancel()
        }
        super.onDestroyView()
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CleanTools) {
        // Only state 1 causes a reload, and any other state is ignored.
        if (event.state == 1) {
            arrayList = SensorUtils.getInstance().mineArrayList
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()

        arrayList = SensorUtils.getInstance().mineArrayList
        LogUtils.d(TAG, "arrayList ${arrayList.size}")
        adapter?.notifyDataSetChanged()

        // With an empty list the grid is replaced by the empty layout, and the image turns 360
        // degrees every 5000 ms, which is 72 degrees per second.
        if (arrayList.size == 0) {
            binding.mineEmptyLayout.emptyTv.visibility = View.VISIBLE


            rotationAnimator = ObjectAnimator.ofFloat(binding.mineEmptyLayout.imageView, "rotation", 0f, 360f)

            rotationAnimator?.apply {
                this.duration = 5000
                this.repeatCount = ObjectAnimator.INFINITE // 无限循环
                this.interpolator = LinearInterpolator() // 线性插值器，使旋转速度恒定
                this.start()
            }


            binding.recyclerView.visibility = View.GONE
        } else {
            if (rotationAnimator?.isRunning == true) {
                rotationAnimator?.cancel()
            }
            binding.mineEmptyLayout.emptyTv.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
