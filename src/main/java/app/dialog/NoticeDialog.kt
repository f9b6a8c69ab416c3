/*
 * Dialog that shows a change notice with confirm and cancel buttons in a transparent, centred,
 * wrap-content window. Confirm clears the stored tools, records the current app version name and
 * dismisses; cancel, or any loss of window focus, only dismisses, so neither of those stored
 * values changes.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.ShareVersionUtils
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.databinding.ChangeNoticeDialogLayoutBinding
import com.caldatra.sensor.R
import util.AppUtils
import common.BaseDialog

class NoticeDialog(mContext: Context) :
    BaseDialog<ChangeNoticeDialogLayoutBinding>(mContext) {
    var commonDialogListener: OnCommonDialogListener? = null

    /**
     * Both storage calls run before dismiss, so the tools are cleared and the version name saved
     * even though the dialog closes right after.
     */
    fun onConfirmClick(v: View?) {
        ShareMyToolUtils.clearTools()
        ShareVersionUtils.setValue(context, AppUtils.getVersionName(context))
        dismiss()
    }

    fun onCancelClick(v: View?) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.change_notice_dialog_layout
    }

    override fun initView() {
        // Buttons are reached through the view binding, which BaseDialog must have inflated from
        // getLayoutId before initView runs.
        binding.submitButton.setOnClickListener { v -> onConfirmClick(v) }
        binding.cancelButton.setOnClickListener { v -> onCancelClick(v) }
    }

    override fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Losing focus, for example to another window, dismisses the dialog without the confirm steps,
     * which has the same effect as cancel.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            dismiss()
        }
    }
}
