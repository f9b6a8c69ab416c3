/*
 * Works like the app list screen but requests its data with fetchAppStoreList. initParams fires
 * the request and shows a loading dialog. onAppList hides the dialog, then displays the returned
 * data and replaces the ShareAppUtils cache with it, or displays the cached list when the response
 * is null.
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
import com.caldatra.spirit.databinding.ActivityAppStoreLayoutBinding
import app.api.ApiHttpUtils2
import app.api.AppListCallback
import java.util.Collections

@Route(path = "/spirit/AppStoreActivity")
class AppStoreActivity :
    BaseVBActivity<ActivityAppStoreLayoutBinding>(R.layout.activity_app_store_layout),
    AppListCallback {

    private val appAdapter = AppListViewAdapter()

    override fun initParams() {
        binding.titleTv.setText(BaseR.string.app_store)
        initBackButton()
        ApiHttpUtils2.fetchAppStoreList(this, this)
        showLoadingDialog(this)
    }

    override fun onAppList(appList: AppList?) {
        dismissLoadingDialog()

        if (appList == null) {
            showAppList(ShareAppUtils.getInstance().appList)
        } else {
            showAppList(appList.data)
            // The cache is refilled only from a non-null response, so a later null response falls
            // back to the list stored here.
            ShareAppUtils.getInstance().appList.clear()
            ShareAppUtils.getInstance().setAppList(appList.data)
        }
    }

    private fun showAppList(mList: List<AppEntity>?) {
        if (mList != null) {
            Collections.shuffle(mList)
            appAdapter.setList(mList)
            appAdapter.notifyDataSetChanged()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The animation choice is read from saved preferences on every call, so a changed setting
        // applies the next time a list is shown.
        val anim: Int = SharePreAnimationUtils.getAnim(this)
        binding.recyclerView.layoutAnimation =
            GridViewAnimation.getFastAnimationController(anim)
        binding.recyclerView.adapter = appAdapter
    }

}
