/*
 * Shows battery details from ACTION_BATTERY_CHANGED broadcasts, plus an uptime clock that keeps
 * running between broadcasts. The receiver registered in initParams sets the text fields itself.
 * It also stores level and scale and posts what == 0, so batteryUpdateHandler can draw the
 * percentage and the fill bar. A TickerThread started in onResume posts what == 1 to timeHandler
 * about once a second to refresh the uptime. onPause stops that thread by clearing running and the
 * tickerThread field, while the receiver stays registered until onDestroy.
 */
package com.caldatra.spirit.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.BatteryManager.EXTRA_HEALTH
import android.os.BatteryManager.EXTRA_LEVEL
import android.os.BatteryManager.EXTRA_PLUGGED
import android.os.BatteryManager.EXTRA_SCALE
import android.os.BatteryManager.EXTRA_STATUS
import android.os.BatteryManager.EXTRA_TECHNOLOGY
import android.os.BatteryManager.EXTRA_TEMPERATURE
import android.os.BatteryManager.EXTRA_VOLTAGE
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityBatteryBinding

@Route(path = "/spirit/BatteryActivity")
class BatteryActivity : BaseVBActivity<ActivityBatteryBinding>(R.layout.activity_battery) {

    /**
     * The receiver writes this and batteryLevel before it posts what == 0, and
     * batteryUpdateHandler divides by this value.
     */
    private var batteryScale = 0
    private var batteryLevel = 0
    /**
     * Recomputed from the outline's current width on each update, so it is 0 while the outline has
     * not been laid out.
     */
    private var barMaxWidth = 0.0
    private var batteryPercent = 0
    private var tickerThread : TickerThread  ? = null


    /**
     * Starts a thread only when the argument is null. onResume passes the field that onPause
     * nulls, so each resume after a pause gets one fresh thread. running is set first because the
     * thread loops only while it is true.
     */
    fun startTicker(tickerThread : Thread ?) {
        if (tickerThread == null) {
            running = true
            val thread = TickerThread()
            this.tickerThread = thread
            thread.start()
        }
    }

    private var batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (Intent.ACTION_BATTERY_CHANGED == action) {
                // These are saved before the message is posted so the handler works from this
                // broadcast's values. The scale default of 100 lets a missing extra read as a
                // percentage.
                batteryLevel = intent.getIntExtra(EXTRA_LEVEL, 0)
                batteryScale = intent.getIntExtra(EXTRA_SCALE, 100)
                // The percentage and bar are drawn on a later turn of the handler, while the text
                // fields below are set at once.
                batteryUpdateHandler.sendEmptyMessage(0)

                //耗电状态
                val status = intent.getIntExtra(EXTRA_STATUS, 0)
                //电池健康状况
                val health = intent.getIntExtra(EXTRA_HEALTH, 0)
                //整数代表电池剩余容量
                val level = intent.getIntExtra(EXTRA_LEVEL, 0)
                //电池满电量值
                val scale = intent.getIntExtra(EXTRA_SCALE, 0)
                // 表示电池如何充电(如果电池正在充电),usb充电或交流充电
                val plugged = intent.getIntExtra(EXTRA_PLUGGED, 0)
                //电池电压
                val voltage = intent.getIntExtra(EXTRA_VOLTAGE, 0)
                //电池温度
                var temperature = intent.getIntExtra(EXTRA_TEMPERATURE, 0)
                val technology = intent.getStringExtra(EXTRA_TECHNOLOGY)
                binding.levelText.text = "" + level
                binding.scaleText.text = "" + scale
                binding.voltageText.text = voltage.toString() + "mV"
                // The extra is in tenths of a degree, so 253 shows as 25.3℃.
                binding.temperatureText.text = (temperature.toFloat() / 10).toString() + "℃"
                binding.technologyText.text = "" + technology
                binding.uptimeText.text = formatElapsedTime(SystemClock.elapsedRealtime().toInt())

                // A value outside the listed cases leaves the previous text unchanged; the same
                // holds for health below.
                when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        binding.statusText.text = resources.getString(R.string.BatteryInfo_status_CHARGING)
                    }

                    BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                        binding.statusText.text = resources.getString(R.string.BatteryInfo_status_DISCHARGING)
                    }

                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                        binding.statusText.text = resources.getString(R.string.BatteryInfo_status_NOT_CHARGING)
                    }

                    BatteryManager.BATTERY_STATUS_FULL -> {
                        binding.statusText.text = resources.getString(R.string.BatteryInfo_status_FULL)
                    }

                    BatteryManager.BATTERY_STATUS_UNKNOWN -> {
                        binding.statusText.text = resources.getString(R.string.BatteryInfo_status_UNKNOWN)
                    }
                }

                when (health) {
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> {
                        binding.healthText.text = resources.getString(R.string.BatteryInfo_health_UNKOWN)
                    }

                    BatteryManager.BATTERY_HEALTH_GOOD -> {
                        binding.healthText.text = resources.getString(R.string.BatteryInfo_health_GOOD)
                    }

                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                        binding.healthText.text = resources.getString(R.string.BatteryInfo_health_OVERHEAT)
                    }

                    BatteryManager.BATTERY_HEALTH_DEAD -> {
                        binding.healthText.text = resources.getString(R.string.BatteryInfo_health_DEAD)
                    }

                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> {
                        binding.healthText.text = resources.getString(R.string.BatteryInfo_health_VOLTAGE)
                    }

                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                        binding.healthText.text = resources.getString(R.string.BatteryInfo_health_UNSPECIFIED_FAILURE)
                    }
                }

                // Any other plug value, including 0 when unplugged, clears the text.
                when (plugged) {
                    BatteryManager.BATTERY_PLUGGED_AC -> {
                        binding.pluggedText.text = resources.getString(R.string.BatteryInfo_plugged_AC)
                    }

                    BatteryManager.BATTERY_PLUGGED_USB -> {
                        binding.pluggedText.text = resources.getString(R.string.BatteryInfo_plugged_USB)
                    }

                    else -> {
                        binding.pluggedText.text = ""
                    }
                }
            }
        }
    }

    /**
     * This is built on the main thread while the activity is constructed, so its messages run
     * there and may touch views.
     */
    var batteryUpdateHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // 0.87 of the outline width is the longest the fill can grow; a 200 px outline
                // gives 174.0.
                barMaxWidth = binding.batteryOutline.width * 0.87
                // Integer division truncates, so level 45 of scale 50 gives 90, and level 1 of 3
                // gives 33.
                batteryPercent = batteryLevel * 100 / batteryScale
                binding.percentText.text = "$batteryPercent%"

                val `object` = binding.batteryFill.layoutParams
                val ll = `object` as RelativeLayout.LayoutParams
                // With the 174.0 above, level 45 of 50 gives 156.6, which becomes a 156 px fill.
                // Assigning layoutParams again makes the view lay out anew.
                ll.width = (batteryLevel * barMaxWidth / batteryScale).toInt()
                binding.batteryFill.layoutParams = ll
            }
        }
    }

    var timeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                binding.uptimeText.text = formatElapsedTime(SystemClock.elapsedRealtime().toInt())
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, each padded to two digits. For example,
     * 3725000 ms is 3725 s, which gives 1 hour with 125 s left, then 2 minutes and 5 seconds, so
     * "01:02:05".
     */
    private fun formatElapsedTime(ms: Int): String {
        var sec = ms / 1000
        var min: Int
        val hour = (sec / 3600).also { sec = sec % 3600 }
        min = sec / 60
        sec %= 60
        return (if (hour < 10) "0$hour" else hour.toString()) + ":" + (
                if (min < 10) "0$min" else min.toString()) + ":" + if (sec < 10) "0$sec" else sec
            .toString()
    }

    override fun initParams() {
        // The battery broadcast is sticky, so registering delivers the current state at once and
        // the screen fills before the next change.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        initBackButton()
        initTitle()
        initFavoriteButton()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // The receiver is unregistered in onDestroy, however the screen is left.
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        startTicker(tickerThread)
        super.onResume()
    }

    override fun onPause() {
        // After its current sleep, the old thread finds running false or itself no longer current,
        // and stops; the null lets the next onResume start a new thread.
        running = false
        tickerThread = null
        super.onPause()
    }

    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    /**
     * Sends what == 1 to timeHandler about once a second while running is true and this is the
     * activity's current ticker, so the uptime keeps moving between battery broadcasts.
     */
    inner class TickerThread : Thread() {
        override fun run() {
            // The identity test stops an old thread even after a newer ticker has set the shared
            // flag back to true.
            while (running && tickerThread === this) {
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    // An interrupt does not end the loop; the thread stops only when running turns
                    // false or it is no longer the current ticker.
                    e.printStackTrace()
                }

                val message = Message()
                message.what = 1
                timeHandler.sendMessage(message)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so one flag is shared by every instance of this activity.
         */
        private var running = false
    }
}
