/*
 * Shows one theme category as a two-column grid of SensorEntity items. newInstance stores typeId
 * in the arguments and onPreInit reads it back. initView then builds the grid and uses typeId to
 * choose which of SensorUtils' six theme lists to show.
 */
package com.caldatra.spirit.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentIndexThemeListItemLayoutBinding

class ThemeItemFragment : BaseVBFragment<FragmentIndexThemeListItemLayoutBinding>(R.layout.fragment_index_theme_list_item_layout) {

    private var adapter: SensorListViewAdapter? = null
    private var typeId: Int =0

    override fun onPreInit() {
        super.onPreInit()
        // requireArguments throws when the fragment has no arguments, so it must be built through
        // newInstance. A missing key gives 0, which selects the first theme list.
        typeId = requireArguments().getInt("typeId", 0)
    }

    override fun initData() {
    }

    override fun initView() {
        setupList()
    }

    override fun initListeners() {

    }

    private fun setupList() {
        val layoutManager = GridLayoutManager(activity, 2)
        adapter = SensorListViewAdapter()
        // typeId values 0 to 5 map to themeList1 to themeList6; any other value leaves the adapter
        // without a list, so the grid is empty.
        if (typeId == 0) {
            adapter!!.setList(SensorUtils.getInstance().themeList1)
        } else if (typeId == 1) {
            adapter!!.setList(SensorUtils.getInstance().themeList2)
        } else if (typeId == 2) {
            adapter!!.setList(SensorUtils.getInstance().themeList3)
        } else if (typeId == 3) {
            adapter!!.setList(SensorUtils.getInstance().themeList4)
        } else if (typeId == 4) {
            adapter!!.setList(SensorUtils.getInstance().themeList5)
        } else if (typeId == 5) {
            adapter!!.setList(SensorUtils.getInstance().themeList6)
        }
        binding!!.recyclerView.layoutManager=(layoutManager)
        binding!!.recyclerView.adapter=(adapter)
    }

    companion object {
        var themeTitles: MutableList<String> = ArrayList()
        var themeLists: MutableList<MutableList<SensorEntity>> = java.util.ArrayList()

        /**
         * Stores the id under the key "typeId", which is the key onPreInit reads.
         */
        fun newInstance(typeId: Int): ThemeItemFragment {
            val args = Bundle()
            args.putInt("typeId", typeId)
            val fragment = ThemeItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
