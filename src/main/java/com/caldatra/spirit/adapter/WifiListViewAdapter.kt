/*
 * Binds each Wi-Fi ScanResult to a row that shows its BSSID and its network name, or a fixed label
 * in place of the name when the SSID is empty.
 */
package com.caldatra.spirit.adapter

import android.net.wifi.ScanResult
import android.text.TextUtils
import android.widget.TextView

import com.caldatra.base.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WifiListViewAdapter : BaseQuickAdapter<ScanResult, BaseViewHolder>(R.layout.item_wifi_scan_layout) {
    override fun convert(viewHolder: BaseViewHolder, bean: ScanResult) {

        val nameTv = viewHolder.getView<TextView>(R.id.nameTv)
        val ipTv =  viewHolder.getView<TextView>(R.id.ipTv)

        ipTv.text = "SSID： ${bean.BSSID}"

        // TextUtils.isEmpty is true for both a null and an empty SSID, so both cases show the
        // hidden-network label.
        if (TextUtils.isEmpty(bean.SSID)) {
            nameTv.text = "隐藏wifi"
        } else {
            nameTv.text = "wifi名称： ${bean.SSID}"
        }
    }
}
