/*
 * Offers the same calibrate flow as RulerActivity for a ruler view set to unitType 1, but stores
 * the factor in AppConfig2Utils. It computes no sizes itself. Confirming the dialog only saves the
 * factor and makes the view lay out and redraw.
 */
package com.caldatra.spirit.normal

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.AppConfig2Utils
import com.caldatra.base.widget.listener.OnRulerDialogListener
import com.caldatra.base.widget.view.RulerDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRulerSecondBinding

@Route(path = "/spirit/RulerSecondActivity")
class RulerSecondActivity :
    BaseVBActivity<ActivityRulerSecondBinding>(R.layout.activity_ruler_second) {
    /**
     * Created on the first click, reused afterwards, and dismissed in onDestroy.
     */
    private var rulerDialog: RulerDialog? = null

    fun showRulerDialog(activity: RulerSecondActivity, view: View) {
        if (rulerDialog == null) {
            rulerDialog = RulerDialog(activity, "确定", "取消")
        }
        rulerDialog?.setCommonDialogListener(RulerSecondSelectListener(activity))
        rulerDialog?.show()
    }

    internal class RulerSecondSelectListener(val activity: RulerSecondActivity) : OnRulerDialogListener {
        override fun selectSure(value: Float) {
            // The dialog value divided by 10 (12 becomes 1.2) is written to AppConfig2Utils, not
            // to the store that RulerActivity uses.
            AppConfig2Utils.getInstance().setRulerConfig(value / 10)
            activity.binding.rulerView.requestLayout()
            activity.binding.rulerView.invalidate()
        }

        override fun selectCancel() {
        }
    }

    override fun initParams() {
        // Set before the click listener is attached, so any calibration happens with this unit
        // type already applied.
        binding.rulerView.unitType = 1
        initBackButton()
        initFavoriteButton()
        binding.calibrateButton.setOnClickListener {
            showRulerDialog(this, it)
        }
    }

    override fun onDestroy() {
        rulerDialog?.dismiss()
        super.onDestroy()
    }
}
