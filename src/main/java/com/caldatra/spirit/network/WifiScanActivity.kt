/*
 * Scans nearby Wi-Fi access points, lists them and opens a detail dialog for a tapped entry.
 * initParams asks for permission through PermissionsUtils and, on full grant, shows a loading
 * dialog and starts a scan; tapping the count text scans again. Results arrive through
 * ScanResultReceiver, registered only between onResume and onPause, which reads the manager's scan
 * results, indexes the 802.11mc responders by BSSID and passes both to showScanResults on the UI
 * thread. showScanResults hides the loading dialog, updates the count and the list, and wires item
 * clicks to showResultDialog.
 */
package com.caldatra.spirit.network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.WifiListViewAdapter
import com.caldatra.spirit.databinding.ActivityWifiScanBinding
import app.wifi.WifiDetailDialog
import com.hjq.permissions.OnPermissionCallback

@Route(path = "/spirit/WifiScanActivity")
class WifiScanActivity : BaseVBActivity<ActivityWifiScanBinding>(R.layout.activity_wifi_scan) {

    companion object

    /**
     * Null if the cast fails; every use is a safe call, so scans are then silently skipped.
     */
    private var wifiManager: WifiManager? = null
    /**
     * One instance is reused across every onResume/onPause register-unregister pair.
     */
    private val scanReceiver = ScanResultReceiver()
    val adapter = WifiListViewAdapter()

    private var resultDialog: WifiDetailDialog? = null

    private fun showScanResults(wifiScanList: List<ScanResult>, index80211mcResults: Map<String,  ScanResult>){
        dismissLoadingDialog()
        // Only the list size fills the single %d; the responder count is passed but has no
        // placeholder.
        binding.colorTextCircleBg.text = String.format("发现%d个WiFi  点击刷新", wifiScanList.size, index80211mcResults.size)
        adapter.setNewData(wifiScanList.toMutableList())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.addChildClickViewIds(R.id.root_view)
        // The position i matches wifiScanList because the adapter was filled from that same list
        // in order; each call replaces the listener with one capturing the newest list.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            runOnUiThread {
                // 显示Wi-Fi详情弹窗
                showResultDialog(wifiScanList, i)
            }
        }
    }
    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager?
        PermissionsUtils.getWifiState(this)
            .request(object : OnPermissionCallback{
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; a partial
                    // grant shows a toast and starts no scan.
                    if(all){
                        showLoadingDialog(this@WifiScanActivity)
                        wifiManager?.startScan()
                    } else{
                        ToastUitls.showShortToast(this@WifiScanActivity, "操作需要位置权限")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@WifiScanActivity, "操作需要位置权限")
                }
            })
        // Only triggers the scan; the list refreshes later when the result broadcast arrives.
        binding.colorTextCircleBg.setOnClickListener {
            wifiManager?.startScan()
            showLoadingDialog(this)
        }
        // Checked separately from the request above, so with location already granted a scan also
        // starts here.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            // Request the scan via wifiManager.
            wifiManager?.startScan()
            showLoadingDialog(this)
        }
    }

    private fun showResultDialog(
        wifiScanList: List<ScanResult>,
        index: Int
    ){
        // Replaces the previous dialog reference, so onDestroy dismisses only the most recent one.
        resultDialog = WifiDetailDialog(this, wifiScanList[index])
        resultDialog?.show()
    }

    private fun index80211mcResponders(
        wifiScanList: List<ScanResult>
    ): Map<String, ScanResult> {
        // Keyed by BSSID; a repeated BSSID keeps the last result seen.
        val rttResults = HashMap<String, ScanResult>()
        for (scanResult in wifiScanList) {
            if(scanResult.is80211mcResponder()){
                rttResults[scanResult.BSSID] = scanResult
            }
        }
        return rttResults
    }

    override fun onDestroy() {
        // Dismissed first so the dialog is not left showing on a destroyed activity.
        resultDialog?.dismiss()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // While paused the receiver is unregistered, so scan results finishing then are not shown
        // until a later broadcast.
        unregisterReceiver(scanReceiver)
    }

    override fun onResume() {
        super.onResume()
        val strFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(scanReceiver, strFilter)
    }

    /**
     * Handles broadcasts for wifi scan result.
     */
    @SuppressLint("MissingPermission")
    inner class ScanResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Results are read from the manager rather than the intent; if they are null nothing
            // updates and the loading dialog stays visible.
            val results = wifiManager?.scanResults
            if (results != null) {
                val index80211mcResults = index80211mcResponders(results)
                // Update the UI on the main thread.
                runOnUiThread { showScanResults(results, index80211mcResults) }
            }
        }
    }
}
