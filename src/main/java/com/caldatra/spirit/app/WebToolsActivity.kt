/*
 * Shows web tools in a two-column grid, with user-added entries from ShareWebUtils first, followed
 * by SensorUtils webList6, webList7 and webList8. The add button opens WebAddActivity, and
 * onResume rebuilds the list so entries added there appear on return.
 */
package com.caldatra.spirit.app

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorCircleListViewAdapterWeb
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareWebUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIndexWebToolsLayoutBinding

@Route(path = "/spirit/WebToolsActivity")
class WebToolsActivity : BaseVBActivity<ActivityIndexWebToolsLayoutBinding>(R.layout.activity_index_web_tools_layout) {
    var adapter: SensorCircleListViewAdapterWeb? = null
    /**
     * onResume refills this same list object rather than replacing it, then notifies the adapter.
     */
    var tools: MutableList<SensorEntity> = ArrayList()

    /**
     * 添加自定义网页
     */
    fun openAddWeb(v: View?) {
        ARouter.getInstance().build("/spirit/WebAddActivity").navigation()
    }

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        setupList()
    }

    fun setupList() {
        val mLayoutManager = GridLayoutManager(this, 2)
        adapter = SensorCircleListViewAdapterWeb()
        // User entries are added before the built-in lists, so they appear at the top of the grid.
        ShareWebUtils.getInstance()?.webTools?.let { tools.addAll(it) }
        tools.addAll(SensorUtils.getInstance().webList6)
        tools.addAll(SensorUtils.getInstance().webList7)
        tools.addAll(SensorUtils.getInstance().webList8)
        (adapter as SensorCircleListViewAdapterWeb?)?.setList(tools)
        binding!!.recyclerView.layoutManager = mLayoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.addButton.setOnClickListener { v -> openAddWeb(v) }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps each refill from stacking on top of the previous contents.
        tools.clear()
        ShareWebUtils.getInstance()?.webTools?.let { tools.addAll(it) }
        tools.addAll(SensorUtils.getInstance().webList6)
        tools.addAll(SensorUtils.getInstance().webList7)
        tools.addAll(SensorUtils.getInstance().webList8)
        (adapter as SensorCircleListViewAdapterWeb?)?.notifyDataSetChanged()
    }

    override fun initViews() {}
    override fun initDataHook() {}
}
