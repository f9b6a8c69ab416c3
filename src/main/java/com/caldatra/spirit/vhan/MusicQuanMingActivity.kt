/*
 * A search button sends the trimmed share link or song name to ApiHttpUtils2. onMusicQuanMing
 * closes the loading dialog and then fills or empties the song-list adapter.
 */
package com.caldatra.spirit.vhan

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiHttpUtils2
import app.api.MusicQuanMingCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.MusicQuanMingBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.MusicListViewAdapter
import com.caldatra.spirit.databinding.ActivityQuanmingMusicBinding

//全民K歌解析：分享链接或歌名 → 歌曲列表，点击播放
@Route(path = "/spirit/MusicQuanMingActivity")
class MusicQuanMingActivity :
    BaseVBActivity<ActivityQuanmingMusicBinding>(R.layout.activity_quanming_music),
    MusicQuanMingCallback {

    private val adapter = MusicListViewAdapter()

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnSearch.setOnClickListener {
            val name = binding.inputNameEditText.text.toString().trim()
            // Blank input shows a toast and skips both the dialog and the request.
            if (name.isEmpty()) {
                ToastUitls.showShortToast(this, "请输入分享链接或歌名")
                return@setOnClickListener
            }
            showLoadingDialog(this)
            ApiHttpUtils2.getQuanMingMusic(this, name)
        }
    }

    override fun onMusicQuanMing(bean: MusicQuanMingBean) {
        dismissLoadingDialog()
        // An empty list counts as failure, just as success false does.
        if (!bean.success || bean.data.isNullOrEmpty()) {
            // Passing null clears the rows, so an earlier search's results do not stay on screen
            // under the failure toast.
            adapter.setList(null)
            ToastUitls.showShortToast(this, "找不到该歌曲，链接是否正确")
            return
        }
        adapter.setList(bean.data)
    }
}
