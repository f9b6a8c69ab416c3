/*
 * Shows a fixed directory of service phone numbers, grouped under titles in an expandable list,
 * and lets the user copy a number and dial it after confirming. initDataHook fills the two
 * companion lists through addGroup, and initParams hands those same list objects to the adapter.
 * Tapping a number shows a reused confirmation dialog, copies the number to the clipboard and
 * attaches a CallConfirmListener that holds the tapped positions. Confirming looks the number up
 * again through getGroups, requests the call permission and, once it is granted, starts an
 * ACTION_CALL intent. The lists live in the companion object, so every instance and every caller
 * of getGroups sees the same data, and each run of initDataHook rebuilds it.
 */
package com.caldatra.spirit.app

import adapter.PhoneListAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.CommonPhoneBean
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityUsualPhoneBinding
import com.hjq.permissions.OnPermissionCallback
import java.nio.charset.Charset

@Route(path = "/spirit/PhoneUsualActivity")
class PhoneUsualActivity : BaseVBActivity<ActivityUsualPhoneBinding>(R.layout.activity_usual_phone) {

    /**
     * These lists are held at class level, so they outlive a single activity and every instance
     * shares them. groupNames[i] is the title of phoneGroups[i], and that pairing holds only while
     * both are appended together through addGroup.
     */
    companion object {
        private val groupNames: MutableList<String> = mutableListOf()
        private val phoneGroups: MutableList<List<CommonPhoneBean>> = mutableListOf()
        /**
         * Returns the live list, not a snapshot, so a reader also sees the rebuild done by the
         * next initDataHook.
         */
        fun getGroups(): List<List<CommonPhoneBean>> = phoneGroups
    }

    /**
     * Stays null until initParams creates it.
     */
    private var adapter: PhoneListAdapter? = null
    /**
     * Created on the first child tap and reused afterwards; each tap replaces its text and its
     * listener.
     */
    private var dialog: CommonDialog? = null
    private val charset: Charset = Charset.forName("UTF-8")

    override fun initDataHook() {
        // The group lists are shared across instances; start from empty so groups are not duplicated
        groupNames.clear()
        phoneGroups.clear()
        // Groups are added in display order, so the first addGroup call becomes group 0. The group
        // and child positions reported on a tap index straight into this order.
        addGroup(
            groupName = "公众电话、紧急电话",
            phones = mutableListOf(
                CommonPhoneBean("民警、 匪警", "110"),
                CommonPhoneBean("火灾、火警", "119"),
                CommonPhoneBean("交通事故、交警", "122"),
                CommonPhoneBean("急救中心", "120"),
                CommonPhoneBean("天气预报", "121"),
                CommonPhoneBean("公安短信报警", "12110"),
                CommonPhoneBean("森林火警", "95119"),
                CommonPhoneBean("号码查询", "114"),
                CommonPhoneBean("声讯服务", "160"),
                CommonPhoneBean("北京时间", "117"),
                CommonPhoneBean("邮政特快专递", "11185"),
                CommonPhoneBean("长途话费查询", "170"),
                CommonPhoneBean("电话报装", "189"),
                CommonPhoneBean("邮政编码查询", "184"),
                CommonPhoneBean("国际长途查询", "106"),
                CommonPhoneBean("国际受话人付费电话", "108"),
                CommonPhoneBean("国际长途挂号台", "115"),
                CommonPhoneBean("水上救援电话", "12395"),
                CommonPhoneBean("民航信息查询", "2580"),
                CommonPhoneBean("铁路信息查询", "2585"),
                CommonPhoneBean("气象综合信息", "221"),
            )
        )
        addGroup(
            groupName = "快递物流业服务电话",
            phones = mutableListOf(
                CommonPhoneBean("EMS特快专递", "11183"),
                CommonPhoneBean("顺丰快递电话", "400-811-1111"),
                CommonPhoneBean("圆通快递电话", "021-69777888"),
                CommonPhoneBean("中通快递电话", "400-827-02138"),
                CommonPhoneBean("申通快递电话", "400-889-5543"),
                CommonPhoneBean("宅急递客服电话", "400-6789-000"),
                CommonPhoneBean("德邦物流电话", "400-830-5555"),
                CommonPhoneBean("汇通快运电话", "021-62963636"),
                CommonPhoneBean("邮政包裹/挂号信", "11185"),
                CommonPhoneBean("联邦快递电话", "400-889-1888"),
                CommonPhoneBean("民航快递电话", "400-817-4008"),
                CommonPhoneBean("UPS快递电话", "400-820-8388"),
                CommonPhoneBean("韵达快递电话", "400-821-6789"),
                CommonPhoneBean("天天快递电话", "400-820-8198"),
                CommonPhoneBean("中铁快运电话", "95572")
            )
        )
        addGroup(
            groupName = "中央党政部门公众服务电话、公益团体服务电话",
            phones = mutableListOf(
                CommonPhoneBean("文化部", "95598"),
                CommonPhoneBean("建设部", "010-58934114"),
                CommonPhoneBean("民政部", "010-58160600"),
                CommonPhoneBean("外交部", "010-65961114"),
                CommonPhoneBean("教育部", "010-66096114"),
                CommonPhoneBean("劳动部", "010-84201114"),
                CommonPhoneBean("水利部", "010-63202114"),
                CommonPhoneBean("财政部", "010-68551114"),
                CommonPhoneBean("农业部", "010-64193366"),
                CommonPhoneBean("交通部", "010-65292114"),
                CommonPhoneBean("海关总署", "010-65194114"),
                CommonPhoneBean("红十字会", "95598"),
                CommonPhoneBean("中华慈善总会", "010-66083260"),
                CommonPhoneBean("壹基金", "021-52504617"),
                CommonPhoneBean("中国扶贫基金会", "010-82872688"),
                CommonPhoneBean("中国青少年发展基金会", "010-64035547")
            )
        )
        addGroup(
            groupName = "全国国家机构监督、投诉、抢修、举报电话",
            phones = mutableListOf(
                CommonPhoneBean("消费维权投诉电话", "12315"),
                CommonPhoneBean("物价举报投诉电话", "12358"),
                CommonPhoneBean("地税纳税服务热线", "12366"),
                CommonPhoneBean("劳动和社会保障局", "12333"),
                CommonPhoneBean("技术监督局质量投诉", "12365"),
                CommonPhoneBean("机构编制违法举报", "12310"),
                CommonPhoneBean("环保局监督电话", "12369"),
                CommonPhoneBean("供电抢修服务电话", "95598"),
                CommonPhoneBean("国家烟草局投诉电话", "96300"),
                CommonPhoneBean("城建服务热线电话", "12319"),
                CommonPhoneBean("政府公益服务接入网", "12345"),
                CommonPhoneBean("全国法律服务热线", "12348"),
                CommonPhoneBean("全国文化市场举报", "12318"),
                CommonPhoneBean("全国纪检监察举报", "12388"),
                CommonPhoneBean("公共卫生环境投诉", "12320"),
                CommonPhoneBean("偷税漏税举报热线", "96102")
            )
        )
        addGroup(
            groupName = "全国通信机构服务电话号码",
            phones = mutableListOf(
                CommonPhoneBean("中国电信服务电话", "10000"),
                CommonPhoneBean("中国移动服务电话", "10086"),
                CommonPhoneBean("中国联通服务电话", "10010"),
                CommonPhoneBean("中国网通服务电话", "10060"),
                CommonPhoneBean("中国铁通服务电话", "10050"),
                CommonPhoneBean("中国电信IP号码", "17900"),
                CommonPhoneBean("中国移动IP号码", "17951"),
                CommonPhoneBean("中国联通客服", "10010")
            )
        )
        addGroup(
            groupName = "全国银行客户服务电话号码",
            phones = mutableListOf(
                CommonPhoneBean("中国银行服务电话", "95566"),
                CommonPhoneBean("工商银行服务电话", "95588"),
                CommonPhoneBean("建设银行服务电话", "95533"),
                CommonPhoneBean("农业银行服务电话", "95599"),
                CommonPhoneBean("交通银行服务电话", "95559"),
                CommonPhoneBean("光大银行服务电话", "95595"),
                CommonPhoneBean("邮政储蓄服务电话", "95580"),
                CommonPhoneBean("民生银行服务电话", "95568"),
                CommonPhoneBean("广东银联服务电话", "95516"),
                CommonPhoneBean("广东发展银行服务电话", "95508"),
                CommonPhoneBean("深圳发展银行服务电话", "95501"),
                CommonPhoneBean("上海浦东发展银行电话", "95528"),
                CommonPhoneBean("招商银行客户服务电话", "95555"),
                CommonPhoneBean("华夏银行客户服务电话", "95577"),
                CommonPhoneBean("汇丰银行客户服务电话", "800-830-2880"),
                CommonPhoneBean("花旗银行客户服务电话", "800-830-1880"),
                CommonPhoneBean("东亚银行客户服务电话", "800-830-3811"),
                CommonPhoneBean("上海银行客户服务电话", "021-962888"),
                CommonPhoneBean("兴业银行服务电话", "95561"),
                CommonPhoneBean("中信银行服务电话", "95558"),
                CommonPhoneBean("北京银行客户服务电话", "010-96169")
            )
        )
        addGroup(
            groupName = "全国保险公司服务电话号码",
            phones = mutableListOf(
                CommonPhoneBean("中国人寿保险", "95519"),
                CommonPhoneBean("太平洋保险", "95500"),
                CommonPhoneBean("平安保险", "95511"),
                CommonPhoneBean("太平人寿保险", "95589"),
                CommonPhoneBean("中国人保保险", "95518"),
                CommonPhoneBean("天安保险", "65229000"),
                CommonPhoneBean("大众保险", "96012345"),
                CommonPhoneBean("华泰财险", "95509"),
                CommonPhoneBean("中华联合保险", "95585"),
                CommonPhoneBean("华安财险", "95556"),
                CommonPhoneBean("中国大地保险", "95590"),
                CommonPhoneBean("安邦财险", "95569"),
                CommonPhoneBean("泰康人寿保险", "95522"),
                CommonPhoneBean("新华人寿保险", "95567"),
                CommonPhoneBean("信诚人寿保险", "65588598")
            )
        )

        // Expands every group so all numbers are visible at once. This runs only if adapter is
        // already set at this point; if initParams has not run before this hook, the loop is
        // skipped and the groups stay collapsed.
        adapter?.let { a ->
            for (i in 0 until a.groupCount) {
                binding.expandableListView.expandGroup(i)
            }
        }

        // Tapping a number asks whether to dial it and copies it to the clipboard
        binding.expandableListView.setOnChildClickListener { _, v, groupPosition, childPosition, _ ->
            if (dialog == null) {
                // The number is read from the shared groups by the reported positions. For
                // example, group 0, child 1 resolves to the second entry of the first group added.
                dialog = CommonDialog(this, "是否拨打 ${getGroups()[groupPosition][childPosition].code} ?", "确定", "取消")
            } else {
                dialog?.setContentStr("是否拨打 ${getGroups()[groupPosition][childPosition].code} ?")
            }
            // A new listener is installed on every tap, so confirming acts on the most recently
            // tapped entry rather than the one that first created the dialog.
            dialog?.setCommonDialogListener(CallConfirmListener(this, groupPosition, childPosition))
            dialog?.show()

            // The copy happens at once, whether or not the user goes on to confirm the call.
            val cmb = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("clipboard", getGroups()[groupPosition][childPosition].code)
            cmb.setPrimaryClip(clip)
            ToastUitls.showShortToast(this, "已复制号码到剪切板")
            // Returning false reports the click to the ExpandableListView as not handled.
            false
        }
    }

    /**
     * Makes the base layout's title view visible and fills it with the activity's title.
     */
    override fun initTitle() {
        findViewById<TextView>(com.caldatra.base.R.id.title_tv).apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * Builds the adapter over the same companion list objects that initDataHook fills, so filling
     * them after this call changes what the adapter reads. setGroupIndicator(null) removes the
     * default expand arrow.
     */
    override fun initParams() {
        initBackButton()
        initTitle()
        adapter = PhoneListAdapter(this, groupNames, phoneGroups)
        binding.expandableListView.setAdapter(adapter)
        binding.expandableListView.setGroupIndicator(null)
    }

    /**
     * Holds a reference to the activity plus the tapped positions, and stays reachable for as long
     * as the dialog keeps it as its listener.
     */
    private class CallConfirmListener(
        private val activity: PhoneUsualActivity,
        private val groupPosition: Int,
        private val childPosition: Int
    ) : OnCommonDialogListener {
        override fun selectSure() {
            // The number is looked up again at confirm time instead of being stored, so it
            // reflects the shared lists as they stand when the user confirms.
            val code = (PhoneUsualActivity.getGroups())[groupPosition][childPosition].code
            activity.callPhoneWithPermission(code)
        }

        /**
         * Cancelling takes no action here, and the number stays on the clipboard.
         */
        override fun selectCancel() {}
    }

    private fun callPhoneWithPermission(phone: String) {
        // Requests the call permission through the project's permission helper; the call is placed
        // only from the granted callback.
        PermissionsUtils.getCallPhone(this).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String>,
                granted: Boolean
            ) {
                // The call is placed only when the flag is true; otherwise the same toast as for a
                // denial is shown.
                if (!granted) {
                    ToastUitls.showShortToast(this@PhoneUsualActivity, "本操作需要电话权限")
                    return
                }
                startCall(phone)
            }

            override fun onDenied(
                permissions: MutableList<String>,
                granted: Boolean
            ) {
                // Keeps the callback's default denial handling before showing the toast.
                super.onDenied(permissions, granted)
                ToastUitls.showShortToast(this@PhoneUsualActivity, "本操作需要电话权限")
            }
        })
    }

    /**
     * ACTION_CALL places the call directly, without the dialer's own confirmation step, which is
     * why the permission request comes first. The number goes into the tel URI unchanged, dashes
     * included, e.g. "tel:400-811-1111".
     */
    fun startCall(phone: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    /**
     * Stores a copy of phones in a new ArrayList, so later edits to the caller's list do not
     * change the stored group. The name and the list are appended together to keep their indices
     * paired, and duplicate names or numbers are kept as given.
     */
    fun addGroup(groupName: String, phones: MutableList<CommonPhoneBean>) {
        groupNames.add(groupName)
        val list: MutableList<CommonPhoneBean> = ArrayList()
        for (temp in phones.indices) {
            list.add(phones[temp])
        }
        phoneGroups.add(list)
    }

    /**
     * Dismisses a dialog that is still showing before the activity is destroyed, since a dialog
     * left open on a destroyed activity leaks its window.
     */
    override fun onDestroy() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Only the first back-key event is turned into onBackPressed and consumed. Repeats from a held
     * key, and all other keys, go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
