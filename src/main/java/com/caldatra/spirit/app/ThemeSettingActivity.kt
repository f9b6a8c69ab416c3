/*
 * Lets the user pick an icon color and a background, storing each choice through ShareThemeUtils.
 * initParams wires every swatch to onViewClicked, which maps the clicked view id either to a color
 * name for applyIconColor or to an index from 0 to 4 for applyBackground. applyIconColor saves the
 * color, calls resume on the play icon and on the title bar's back and title views, then sends a
 * theme refresh through EventUtils. applyBackground sets the root layout drawable and saves the
 * index. Two more controls open the theme list route and clear the stored tool box.
 */
package com.caldatra.spirit.app

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.event.EventUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPlaySettingBinding
import com.caldatra.base.R as BaseR

@Route(path = "/spirit/ThemeSettingActivity")
class ThemeSettingActivity : BaseVBActivity<ActivityPlaySettingBinding>(R.layout.activity_play_setting) {
    val className: String = ThemeSettingActivity ::class.java.simpleName

    override fun initParams() {
        binding!!.blueIv.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.goldIv.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.redIv.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.whiteIv.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.greenIv.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.lightBlueIv.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.orangeIv.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.brownBg.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.geryBg.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.graphiteBg.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.gery1Bg.setOnClickListener { v: View -> onViewClicked(v) }
        binding!!.gery2Bg.setOnClickListener { v: View -> onViewClicked(v) }
        initTitle()
        // The saved color is passed back through applyIconColor at startup, so it is stored again,
        // the preview views are resumed and a refresh event is sent before the user touches
        // anything.
        val iconColorValue = ShareThemeUtils.getIconColor(this)
        applyIconColor(iconColorValue)
        initBackButton()
        binding!!.commonTitleBinding!!.titleView.visibility = View.VISIBLE
        binding!!.commonTitleBinding!!.titleView.text = title

        // The shared layout holds both the background picker and a wallpaper section; this screen
        // shows the picker and hides the wallpaper section.
        binding!!.changeBgText.visibility = View.VISIBLE
        binding!!.changeBgLayout.visibility = View.VISIBLE
        binding!!.wallpaperLayout.visibility = View.GONE
        binding!!.liveWallpaperBg.setOnClickListener { v: View -> openThemeList(v) }
        binding!!.cleanBgText.setOnClickListener { v: View -> clearMyTools(v) }
    }

    /**
     * Navigates by route path only and passes no extras; the view argument is unused and exists to
     * match the click lambda.
     */
    fun openThemeList(view: View?) {
        ARouter.getInstance().build("/spirit/ThemeListActivity").navigation()
    }

    /**
     * Empties the stored tool box, then confirms with a short toast.
     */
    fun clearMyTools(view: View?) {
        ShareMyToolUtils.clearTools()
        ToastUitls.showShortToast(this, "我的工具箱清理成功")
    }

    /**
     * Ids that match none of the branches do nothing; for example, a tap on gery1_bg calls
     * applyBackground(3).
     */
    fun onViewClicked(v: View) {
        val id = v.id
        if (id == R.id.blue_iv) {
            applyIconColor("blue")
        } else if (id == R.id.gold_iv) {
            applyIconColor("gold")
        } else if (id == R.id.red_iv) {
            applyIconColor("red")
        } else if (id == R.id.white_iv) {
            applyIconColor("white")
        } else if (id == R.id.green_iv) {
            applyIconColor("green")
        } else if (id == R.id.light_blue_iv) {
            applyIconColor("light_blue")
        } else if (id == R.id.orange_iv) {
            applyIconColor("orange")
        } else if (id == R.id.brown_bg) {
            applyBackground(0)
        } else if (id == R.id.gery_bg) {
            applyBackground(1)
        } else if (id == R.id.graphite_bg) {
            applyBackground(2)
        } else if (id == R.id.gery1_bg) {
            applyBackground(3)
        } else if (id == R.id.gery2_bg) {
            applyBackground(4)
        }
    }

    /**
     * The color is saved before the views are resumed and the refresh is sent, so both run after
     * the new value is stored.
     */
    fun applyIconColor(iconColor: String) {
        ShareThemeUtils.setIconColor(this, iconColor)
        binding!!.playIv.resume()
        binding!!.commonTitleBinding!!.backView.resume()
        binding!!.commonTitleBinding!!.titleView.resume()
        EventUtils.refresTheme(1)
    }

    /**
     * Any index other than 1 to 4, including 0, falls through to the brown drawable, while the raw
     * index is still what gets saved; for example, 7 shows brown but stores 7.
     */
    fun applyBackground(background: Int) {
        if (background == 1) {
            binding!!.rootLayout.setBackgroundResource(BaseR.drawable.gery_background)
        } else if (background == 2) {
            binding!!.rootLayout.setBackgroundResource(BaseR.drawable.graphite_background)
        } else if (background == 3) {
            binding!!.rootLayout.setBackgroundResource(BaseR.drawable.gery1_background)
        } else if (background == 4) {
            binding!!.rootLayout.setBackgroundResource(BaseR.drawable.gery2_background)
        } else {
            binding!!.rootLayout.setBackgroundResource(BaseR.drawable.brown_background)
        }
        ShareThemeUtils.setBackground(this, background)
    }
}
