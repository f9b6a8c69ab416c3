/*
 * Runs the app's main screen: four tab fragments share one container and are switched by hiding
 * and showing, drawer entries and app bar buttons open pages by ARouter path, and a MainBlackEvent
 * shows or hides a dark overlay. initViews builds all of this and registers with EventBus;
 * onDestroy unregisters. current holds the index of the visible fragment, and showTab is the only
 * place that moves it.
 */
package com.caldatra.sensor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.event.MainBlackEvent
import com.caldatra.databinding.ActivityMainBinding
import com.caldatra.sensor.fragment.MainFragment
import com.caldatra.sensor.fragment.MineFragment
import com.caldatra.sensor.fragment.SecondFragment
import com.caldatra.sensor.fragment.ThirdFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The main screen: four tabs switched by the bottom bar, a drawer of app pages, and the search. */
class MainActivity : BaseVBActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Fragments the FragmentManager already holds under the tags tab0 to tab3 win over the new
     * instances, so a recreated activity keeps its restored tabs; if tab2 exists, index 2 is that
     * fragment and the new ThirdFragment is dropped.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(MainFragment(), SecondFragment(), ThirdFragment(), MineFragment()).mapIndexed { i, fragment ->
            supportFragmentManager.findFragmentByTag("tab$i") ?: fragment
        }
    }
    /**
     * Not saved, so it starts at 0 on every creation and the first tab is shown again, even after
     * recreation.
     */
    private var current = 0

    override fun initViews() {
        EventBus.getDefault().register(this)
        val bar = binding.appBarMain
        val transaction = supportFragmentManager.beginTransaction()
        // Missing fragments are added with their tag, so the lookup above finds them next time;
        // every fragment but current is hidden, and commitNow applies this before the tabs are
        // wired.
        fragments.forEachIndexed { i, fragment ->
            if (!fragment.isAdded) transaction.add(R.id.fragment_container, fragment, "tab$i")
            if (i != current) transaction.hide(fragment) else transaction.show(fragment)
        }
        transaction.commitNow()
        val tabs = listOf(bar.radioMain, bar.radioSecond, bar.radioThird, bar.radioMine)
        // Checked before the listener is attached, so this does not call showTab; the first tab is
        // already shown by the transaction above.
        tabs[current].isChecked = true
        bar.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            showTab(tabs.indexOf(group.findViewById<RadioButton>(checkedId)))
        }
        bar.appSearch.setOnClickListener { open("/moduleApp/SearchActivity") }
        bar.appSetting.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        bar.appAdd.setOnClickListener { open("/spirit/WebAddActivity") }
        bar.appSanner.setOnClickListener { open("/spirit/ScanActivity") }
        bar.gameBtn.setOnClickListener { open("/spirit/GameListActivity") }
        val header = binding.navHeaderMain
        mapOf(
            header.aboutApp to "/spirit/IntroduceInfoActivity",
            header.aboutUs to "/moduleApp/AboutUsActivity",
            header.appStore to "/spirit/AppStoreActivity",
            header.feedBack to "/spirit/FeedBackActivity",
            header.helpBook to "/spirit/HelpBookActivity",
            header.officeNotice to "/spirit/OfficeNoticeActivity",
            header.permissionLayout to "/spirit/PermissionListActivity",
            header.settingLayout to "/spirit/ThemeSettingActivity",
            header.updateNotice to "/spirit/UpdateLogActivity",
            header.appTv to "/spirit/AppStoreActivity",
            header.gameTv to "/spirit/GameStoreActivity",
            header.webTv to "/spirit/WebListActivity",
        ).forEach { (view, path) ->
            view.setOnClickListener {
                binding.drawerLayout.closeDrawers()
                open(path)
            }
        }
        // Scoring and sharing hand on to the system: this package in the store, a share sheet with
        // the app's name and its page.
        mapOf(
            header.appScore to Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")),
            header.shareLayout to Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " https://www.pgyer.com/sensors"),
        ).forEach { (view, intent) ->
            view.setOnClickListener {
                binding.drawerLayout.closeDrawers()
                startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    private fun open(path: String) {
        ARouter.getInstance().build(path).navigation(this)
    }

    fun showTab(index: Int) {
        // A negative index, which indexOf gives for a button not in tabs, and a tap on the shown
        // tab both return early; with current 1, showTab(1) changes nothing.
        if (index < 0 || index == current) return
        // Hide and show go in one transaction, committed at once, so the old tab is never left
        // shown beside the new; current moves only afterwards.
        supportFragmentManager.beginTransaction().hide(fragments[current]).show(fragments[index]).commitNow()
        current = index
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainBlackEvent) {
        // state 1 shows the overlay; any other value hides it with GONE, so it takes no space.
        binding.appBarMain.blackGround.visibility = if (event.state == 1) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
