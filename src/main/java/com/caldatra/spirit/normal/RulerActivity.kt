/*
 * Draws an on-screen ruler. Its size comes from the display's real pixel size and dpi, divided by
 * a calibration factor kept in AppConfigUtils. The calibrate button opens a RulerDialog that is
 * created once and reused. Confirming stores the dialog value divided by 10 as the new factor,
 * reruns updateScreenInfo, and makes the ruler view lay out and redraw. The dialog is dismissed
 * when the activity is destroyed.
 */
package com.caldatra.spirit.normal

import android.graphics.Point
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.AppConfigUtils
import com.caldatra.base.widget.listener.OnRulerDialogListener
import com.caldatra.base.widget.view.RulerDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRulerLayoutBinding
import java.text.DecimalFormat

@Route(path = "/spirit/RulerActivity")
class RulerActivity : BaseVBActivity<ActivityRulerLayoutBinding>(R.layout.activity_ruler_layout) {
    private var rulerDialog: RulerDialog? = null

    fun showRulerDialog(activity: RulerActivity, view: View) {
        // The dialog is built only on the first click, but every click attaches a new listener
        // before showing it.
        if (rulerDialog == null) {
            rulerDialog = RulerDialog(activity, "确定", "取消")
        }
        rulerDialog?.setCommonDialogListener(RulerSelectListener(activity))
        rulerDialog?.show()
    }

    internal class RulerSelectListener(val activity: RulerActivity) : OnRulerDialogListener {
        override fun selectSure(value: Float) {
            // For example, a dialog value of 12 is stored as 1.2, which then divides both inch
            // sizes in updateScreenInfo.
            AppConfigUtils.getInstance().setRulerConfig(value / 10)
            // The sizes are recomputed before requestLayout, so the relayout uses the new
            // dimensions.
            activity.updateScreenInfo()
            activity.binding.rulerView.requestLayout()
            activity.binding.rulerView.invalidate()
        }

        override fun selectCancel() {
        }
    }

    /**
     * DecimalFormat rounds half-even by default: 68.5 gives 68 and 69.5 gives 70.
     */
    private fun toRoundedInt(d: Double): Int {
        val decimalFormat = DecimalFormat("0")
        return decimalFormat.format(d).toInt()
    }

    override fun initParams() {
        initBackButton()
        updateScreenInfo()
        initFavoriteButton()
        binding.calibrateButton.setOnClickListener {
            showRulerDialog(this, it)
        }
    }

    fun updateScreenInfo() {
        // getRealSize returns the full pixel size of the display, including areas covered by
        // system bars.
        val point = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(point)
        val displayMetrics = resources.displayMetrics
        // physical screen size in inches, scaled by the calibration factor
        val widthInch = (point.x / displayMetrics.xdpi).toDouble() / AppConfigUtils.getInstance().rulerConfig
        val heightInch = (point.y / displayMetrics.ydpi).toDouble() / AppConfigUtils.getInstance().rulerConfig
        // For example, 1080 px at an xdpi of 400 gives 2.7 in. With a factor of 1.0 that is 6.858
        // cm, which reaches setSize as 69.
        val widthCm = widthInch * 2.54
        val heightCm = heightInch * 2.54
        // Sizes are passed in tenths of a centimetre. Text size and line length scale with xdpi
        // over 160, so an xdpi of 320 gives a text size of 24 and a line length of 20. build()
        // comes last, after all the settings.
        binding.rulerView.setSize(toRoundedInt(widthCm * 10), toRoundedInt(heightCm * 10))
            .setTextSize(displayMetrics.xdpi * 12 / 160f)
            .setLineLength((displayMetrics.xdpi * 10 / 160f).toInt())
            .build()
        // Always shows two decimals, so 6.858 becomes "6.86". Because the integer digits are
        // optional, 0.5 becomes ".50".
        val decimalFormat = DecimalFormat("###.00")
        binding.screenInfoText.text = "屏幕信息宽：" + decimalFormat.format(widthCm) + " CM高：" + decimalFormat.format(heightCm) + " CM"
    }

    override fun onDestroy() {
        // The dialog is closed before the activity finishes its own teardown.
        rulerDialog?.dismiss()
        super.onDestroy()
    }
}
