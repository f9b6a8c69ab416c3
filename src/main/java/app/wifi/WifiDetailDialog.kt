/*
 * Dialog that shows one Wi-Fi ScanResult as six lines of text: name, BSSID, security capabilities,
 * signal level, frequency with a band label and channel width, and offers a button to open the
 * system Wi-Fi settings. All text is filled once in initView from the scanResult given at
 * construction, so later changes to the scanResult property do not update the shown text. Like
 * other dialogs on BaseDialog it uses a transparent, centred, wrap-content window and dismisses
 * itself when it loses window focus.
 */
package app.wifi

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.ScanResult
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.WifiDetailDialogLayoutBinding
import common.BaseDialog

/**
 * 这是一个名为 `WifiDetailDialog` 的类，继承自 `BaseDialog<WifiDetailDialogLayoutBinding>`。该类表示一个弹出式窗口，用于显示无线网络的详细信息，并提供相关的操作。
 *
 * 该类的主要功能如下：
 * 1. 显示无线网络的详细信息，如SSID（服务集标识符）、BSSID（基本服务集标识符）、加密方式、信号强度、信号频率和信号带宽。
 * 2. 提供用户界面元素，如文本视图和按钮，用于显示无线网络信息和操作。
 * 3. 允许用户打开Wi-Fi设置界面，以便连接或管理Wi-Fi网络。
 */
class WifiDetailDialog(mContext: Context, var scanResult: ScanResult) :
    BaseDialog<WifiDetailDialogLayoutBinding>(mContext) {
    var commonDialogListener: OnCommonDialogListener? = null

    /**
     * Dismisses right after starting the settings screen. The settings screen taking focus would
     * also trigger onWindowFocusChanged, which dismisses as well.
     */
    fun onSettingsClick(v: View?) {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        context.startActivity(intent)
        dismiss()
    }

    fun onCloseClick(v: View?) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.wifi_detail_dialog_layout
    }

    /**
     * The six TextViews are looked up by id, while the buttons use the binding; both need the
     * layout from getLayoutId to be set.
     */
    override fun initView() {
        val dialogContent1 = findViewById<TextView>(R.id.dialogContent1)
        val dialogContent2 = findViewById<TextView>(R.id.dialogContent2)
        val dialogContent3 = findViewById<TextView>(R.id.dialogContent3)
        val dialogContent4 = findViewById<TextView>(R.id.dialogContent4)
        val dialogContent5 = findViewById<TextView>(R.id.dialogContent5)
        val dialogContent6 = findViewById<TextView>(R.id.dialogContent6)
        // An empty SSID is shown as a hidden network. trimIndent strips the surrounding blank
        // lines and indentation, leaving one line of text.
        if (scanResult.SSID.length == 0) {
            dialogContent1.setText("""
     名称: 隐藏wifi
     """.trimIndent())
        } else {
            dialogContent1.setText("""
     名称: ${scanResult.SSID}
     """.trimIndent())
        }
        dialogContent2.text = """mac地址：${scanResult.BSSID}"""
        dialogContent3.text = """加密方式：${scanResult.capabilities}"""
        dialogContent4.text = """信号强度：${scanResult.level} dBm"""
        //频率做最准确的范围
        val frequency = scanResult.frequency
        // Only 2401 to 2483 MHz is labelled 2.4g and 5946 to 7105 MHz 6g; every other value falls
        // to 5g, e.g. 5180 shows "(5g)" and 2484 also shows "(5g)".
        if (frequency in 2401..2483) {
            dialogContent5.text = """信号频率：${scanResult.frequency} MHZ  (2.4g)"""
        } else if (frequency in 5946..7105) {
            dialogContent5.text = """信号频率：${scanResult.frequency} MHZ (6g)"""
        } else {
            dialogContent5.text = """信号频率：${scanResult.frequency} MHZ (5g)"""
        }
        val channelWidth = scanResult.channelWidth
        // The values follow the Android ScanResult channel-width constants: 0 is 20 MHz, 1 is 40,
        // 2 is 80, 3 is 160, 4 is 80+80 and 5 is 320. Any other value leaves dialogContent6 with
        // the text it had from the layout.
        if (channelWidth == 0) {
            dialogContent6.text = """信号带宽: 20 MHZ"""
        } else if (channelWidth == 1) {
            dialogContent6.text = """信号带宽: 40 MHZ"""
        } else if (channelWidth == 2) {
            dialogContent6.text = """信号带宽: 80 MHZ"""
        } else if (channelWidth == 4) {
            dialogContent6.text = """信号带宽: 80MHZ PLUS MHZ"""
        } else if (channelWidth == 3) {
            dialogContent6.text = """信号带宽: 160 MHZ"""
        } else if (channelWidth == 5) {
            dialogContent6.text = """信号带宽: 320 MHZ"""
        }
        binding.settingsButton.setOnClickListener { v -> onSettingsClick(v) }
        binding.closeButton.setOnClickListener { v -> onCloseClick(v) }
    }

    /**
     * Any loss of window focus closes the dialog, so it cannot stay open behind another window.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            dismiss()
        }
    }

    override fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }
}
