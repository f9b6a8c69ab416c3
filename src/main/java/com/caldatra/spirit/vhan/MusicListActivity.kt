/*
 * Loads one chart into a list. The chart name comes from the launching intent and is shown as the
 * title and sent as the request key. onMusic then fills the adapter.
 */
package com.caldatra.spirit.vhan

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiHttpUtils2
import app.api.MusicCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.MusicBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.MusicListViewAdapter
import com.caldatra.spirit.databinding.ActivityWangyiListMusicBinding

//网易音乐榜单（热歌榜、新歌榜、飙升榜、原创榜）
@Route(path = "/spirit/MusicListActivity")
class MusicListActivity :
    BaseVBActivity<ActivityWangyiListMusicBinding>(R.layout.activity_wangyi_list_music),
    MusicCallback {

    private val adapter = MusicListViewAdapter()

    override fun initParams() {
        initBackButton()
        initFavoriteButton()
        // The chart is named by the tile's title, e.g. 网易热歌榜.
        val listName = intent.getStringExtra("web_view_extra_title") ?: "网易热歌榜"
        findViewById<TextView>(R.id.title_tv).text = listName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The dialog opened here is closed at the top of onMusic, before success is checked, so it
        // also closes on failure.
        showLoadingDialog(this)
        ApiHttpUtils2.getMusicList(this, listName)
    }

    override fun onMusic(bean: MusicBean) {
        dismissLoadingDialog()
        // A failed reply shows a toast and leaves the rows unchanged.
        if (!bean.success || bean.data == null) {
            ToastUitls.showShortToast(this, "榜单获取失败")
            return
        }
        // setList replaces the adapter's rows with this chart.
        adapter.setList(bean.data)
    }
}
