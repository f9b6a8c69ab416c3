/*
 * Lists apps fetched from the network in a vertical RecyclerView with a layout animation. The
 * activity is its own AppListCallback: initParams starts the request and shows a loading dialog.
 * onAppList closes the dialog and then either shows the fresh list and stores it in the
 * ShareAppUtils singleton, or, when the result is null, shows whatever that singleton last stored.
 */
package com.caldatra.spirit.app

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.adapter.AppListViewAdapter
import com.caldatra.base.model.AppEntity
import com.caldatra.base.model.AppList
import com.caldatra.base.utils.GridViewAnimation
import com.caldatra.base.utils.ShareAppUtils
import com.caldatra.base.utils.sp.SharePreAnimationUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAppListStoreLayoutBinding
import app.api.ApiHttpUtils2
import app.api.AppListCallback
import java.util.Collections

@Route(path = "/spirit/AppListStoreActivity")
class AppListStoreActivity :
    BaseVBActivity<ActivityAppListStoreLayoutBinding>(R.layout.activity_app_list_store_layout),
    AppListCallback {

    private val appListAdapter = AppListViewAdapter()

    override fun initParams() {
        binding.titleTv.setText(BaseR.string.app_store)
        initBackButton()
        ApiHttpUtils2.fetchAppList(this, this)
        showLoadingDialog(this)
    }

    override fun onAppList(appList: AppList?) {
        dismissLoadingDialog()

        if (appList == null) {
            showAppList(ShareAppUtils.getInstance().appList)
        } else {
            showAppList(appList.data)
            ShareAppUtils.getInstance().appList.clear()
            ShareAppUtils.getInstance().setAppList(appList.data)
        }
    }

    private fun showAppList(mList: List<AppEntity>?) {
        if (mList != null) {
            // Collections.shuffle reorders the given list in place, so anything else holding this
            // same list object also sees the random order that is shown.
            Collections.shuffle(mList)
            appListAdapter.setList(mList)
            appListAdapter.notifyDataSetChanged()
        }

        // The layout manager, animation and adapter are set even when the list is null. In that
        // case the adapter is attached with whatever items it already held.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val anim: Int = SharePreAnimationUtils.getAnim(this)
        binding.recyclerView.layoutAnimation =
            GridViewAnimation.getFastAnimationController(anim)
        binding.recyclerView.adapter = appListAdapter
    }

}
