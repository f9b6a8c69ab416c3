/*
 * Shows a two-column grid of visual-effect scenes, each a SceneEntity pointing to an HTML page
 * bundled in the app's assets. initParams sets up the header, the grid layout and the adapter, and
 * hands the adapter sceneList. initDataHook then appends the fixed catalogue to that same list.
 * What the grid shows depends on the base class running both hooks and on the adapter seeing the
 * appended entries.
 */
package com.caldatra.spirit.app

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SceneListViewAdapter
import com.caldatra.base.model.SceneEntity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityEffectBinding

@Route(path = "/spirit/EffectActivity")
class EffectActivity : BaseVBActivity<ActivityEffectBinding>(R.layout.activity_effect) {
    /**
     * Configured in initParams and attached to the RecyclerView only as the last step there.
     */
    private val sceneAdapter = SceneListViewAdapter()
    private val sceneList = ArrayList<SceneEntity>()

    override fun initParams() {
        initTitle()
        initBackButton()
        // Inflated with a null parent, then added as a header so it sits above every scene card.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.foot_empty_view_scene, null, false)
        sceneAdapter.addHeaderView(emptyView)
        // Gives the adapter sceneList, the same list that initDataHook appends to.
        sceneAdapter.setNewInstance(sceneList)
        // With two columns, the 21 scenes fill ten full rows and one half row.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = sceneAdapter
    }

    override fun initDataHook() {
        sceneList.add(SceneEntity(0, "海洋", "file:///android_asset/effect/sea.html", 0))
        sceneList.add(SceneEntity(1, "3D海洋", "file:///android_asset/effect/sea3D.html", 0))
        sceneList.add(SceneEntity(2, "夏日夜景", "file:///android_asset/effect/summer_night.html", 0))
        sceneList.add(SceneEntity(3, "漫天飞雪", "file:///android_asset/effect/snow.html", 0))
        sceneList.add(SceneEntity(4, "太空深空", "file:///android_asset/effect/universe.html", 0))
        sceneList.add(SceneEntity(5, "漫天花瓣飘落", "file:///android_asset/effect/flower_fall.html", 0))
        sceneList.add(SceneEntity(6, "太空银河", "file:///android_asset/effect/milky_way.html", 0))
        // The last argument is 1 only for ids 7, 10, 11, 12 and 13, and 0 for all other entries.
        sceneList.add(SceneEntity(7, "二进制时钟", "file:///android_asset/effect/binary_clock.html", 1))
        sceneList.add(SceneEntity(8, "射线时钟", "file:///android_asset/effect/digital_clock.html", 0))
        sceneList.add(SceneEntity(10, "苹果时钟", "file:///android_asset/effect/apple_clock.html", 1))
        sceneList.add(SceneEntity(11, "白色炫酷时钟", "file:///android_asset/effect/clock/bs.html", 1))
        sceneList.add(SceneEntity(12, "黑色炫酷时钟", "file:///android_asset/effect/clock/hs.html", 1))
        sceneList.add(SceneEntity(13, "模拟时钟", "file:///android_asset/effect/clock/jd.html", 1))
        sceneList.add(SceneEntity(20, "地月系", "file:///android_asset/effect/sun_earth.html", 0))
        sceneList.add(SceneEntity(21, "3d文字", "file:///android_asset/effect/3dword.html", 0))
        sceneList.add(SceneEntity(24, "炫酷鲜花盛开", "file:///android_asset/effect/beatuful_flower.html", 0))
        sceneList.add(SceneEntity(25, "炫酷树镜球", "file:///android_asset/effect/fastion_ball.html", 0))
        sceneList.add(SceneEntity(26, "炫酷高速粒子", "file:///android_asset/effect/fastion_special.html", 0))
        sceneList.add(SceneEntity(27, "炫酷离子变形", "file:///android_asset/effect/fastion_change.html", 0))
        sceneList.add(SceneEntity(28, "炫酷图形变幻", "file:///android_asset/effect/special_shape.html", 0))
        sceneList.add(SceneEntity(29, "炫酷网格动画", "file:///android_asset/effect/gridding_cartoon.html", 0))
        sceneList.add(SceneEntity(30, "炫酷七彩离子", "file:///android_asset/effect/colorful_ball.html", 0))
    }
}
