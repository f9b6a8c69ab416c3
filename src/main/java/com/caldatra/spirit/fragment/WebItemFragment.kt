/*
 * Shows one web-tool category as a two-column grid. typeId, passed through newInstance and read in
 * onPreInit, picks the data source. Tab 0 uses the tool list from ShareWebUtils, copied into the
 * local webTools list, and tabs 1 to 8 use SensorUtils' webList1 to webList8. Only tab 0 shows
 * colorTextCircleBg, whose click routes to the add page, and only tab 0 reloads its list in
 * onResume.
 */
package com.caldatra.spirit.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapterWeb
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareWebUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentIndexListItemLayoutBinding

class WebItemFragment : BaseVBFragment<FragmentIndexListItemLayoutBinding>(R.layout.fragment_index_list_item_layout) {

    private var adapter: SensorCircleListViewAdapterWeb? = null
    /**
     * Local list for tab 0. It is the object handed to the adapter, so onResume refills it in
     * place instead of passing a new list.
     */
    private var webTools: MutableList<SensorEntity?> = ArrayList()
    private var typeId: Int = 0

    override fun onPreInit() {
        super.onPreInit()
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
        adapter = SensorCircleListViewAdapterWeb()
        if (typeId == 0) {
            // If ShareWebUtils or its webTools is null, setList is never called, and the grid
            // stays empty even after later resumes.
            ShareWebUtils.getInstance()?.let {
                it.webTools?.let {
                    webTools.addAll(it)
                    adapter?.setList(webTools)
                }
            }
            binding!!.colorTextCircleBg.visibility = View.VISIBLE
        } else if (typeId == 1) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList1)
        } else if (typeId == 2) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList2)
        } else if (typeId == 3) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList3)
        } else if (typeId == 4) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList4)
        } else if (typeId == 5) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList5)
        } else if (typeId == 6) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList6)
        } else if (typeId == 7) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList7)
        } else if (typeId == 8) {
            binding!!.colorTextCircleBg.visibility = View.GONE
            adapter?.setList(SensorUtils.getInstance().webList8)
        }
        binding!!.recyclerView.layoutManager=(layoutManager)
        binding!!.recyclerView.adapter=(adapter)
        // The listener is set on every tab but can only be tapped where the button is visible.
        binding!!.colorTextCircleBg.setOnClickListener {
            ARouter.getInstance().build("/spirit/WebAddActivity").navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Copies the current shared webTools into the list the adapter holds and redraws, so
        // changes made to it while the fragment was not resumed appear now. A null source keeps
        // the old entries but still notifies the adapter.
        if (typeId == 0) {
            ShareWebUtils.getInstance()?.let {
                it.webTools?.let {
                    webTools.clear()
                    webTools.addAll(it)
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        var webTitles: MutableList<String> = ArrayList()
        var webLists: MutableList<MutableList<SensorEntity>> = java.util.ArrayList()

        /**
         * Uses the same argument key as ThemeItemFragment; onPreInit throws if the fragment was
         * created without these arguments.
         */
        fun newInstance(typeId: Int): WebItemFragment {
            val args = Bundle()
            args.putInt("typeId", typeId)
            val fragment = WebItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
