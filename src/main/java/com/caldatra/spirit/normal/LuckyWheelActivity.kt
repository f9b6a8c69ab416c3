/*
 * Runs a name wheel whose entries persist between launches in a hidden ".zjd" file in the app's
 * data directory. On start, initParams reads that JSON list, if present, into wheelNames and hands
 * it to nameWheel. The parameter dialog replaces the list with the words the user typed, then
 * updates the wheel and rewrites the file, so the next start restores the same names. The spin
 * button only starts wheelView's rotation.
 */
package com.caldatra.spirit.normal

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLuckyWheelBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Route(path = "/spirit/LuckyWheelActivity")
class LuckyWheelActivity : BaseVBActivity<ActivityLuckyWheelBinding>(R.layout.activity_lucky_wheel) {

    /**
     * Mirrors the names shown on nameWheel and the contents of the ".zjd" file; it starts empty
     * when no file exists.
     */
    var wheelNames = ArrayList<String>()

    override fun initParams() {
        initBackButton()
        initFavoriteButton()
        initTitle()

        binding.paramButton.setOnClickListener { showParamDialog(this, it) }
        binding.wheelView.setAnimationEndListener { onWheelAnimationEnd(it) }

        // Without the file, nameWheel is never given names here and keeps whatever it shows by
        // default.
        if (FileUtil.isExistFile(FileUtil.getPackageDataDir(applicationContext) + "/.zjd")) {
            // A TypeToken subclass keeps the generic type ArrayList<String>, so Gson builds a list
            // of strings rather than an untyped one.
            val type = WheelNamesTypeToken().type
            wheelNames = Gson().fromJson(
                FileUtil.readFile(FileUtil.getPackageDataDir(applicationContext) + "/.zjd"),
                type
            )
            binding.nameWheel.setNames(wheelNames)
        }

        binding.spinButton.setOnClickListener { onSpinClicked(this, it) }
    }
}

fun onSpinClicked(activity: LuckyWheelActivity, it: View) {
    activity.binding.wheelView.rotate(-1, 100)
}

fun onWheelAnimationEnd(activePosition: Int) {
}

class WheelNamesTypeToken : TypeToken<ArrayList<String>>() {}

/**
 * Builds a dialog from the dialog_edit layout with a cancel button and a confirm button; the
 * confirm handler validates the input and keeps the dialog open while it is empty.
 */
fun showParamDialog(activity: LuckyWheelActivity, view: View) {
    val mDialog =
        MaterialAlertDialogBuilder(activity)
            .create()

    mDialog.setTitle("设置参数")
    mDialog.setMessage("设置参数内容")

    val mView = View.inflate(activity, R.layout.dialog_edit, null)
    mDialog.setView(mView)

    val button1 = mView.findViewById<MaterialButton>(R.id.button1)
    val button2 = mView.findViewById<MaterialButton>(R.id.button2)
    val textInputLayout = mView.findViewById<TextInputLayout>(R.id.textInputLayout)
    val textInputEditText = mView.findViewById<TextInputEditText>(R.id.textInputEditText)

    textInputLayout.hint = "请输入参数内容"
    textInputEditText.inputType = InputType.TYPE_CLASS_TEXT

    textInputEditText.addTextChangedListener(InputErrorResetWatcher(textInputLayout))

    button1.text = "取消"
    button1.setBackgroundColor(activity.resources.getColor(R.color.itemBackColor))
    button2.text = "确定"
    button2.setBackgroundColor(activity.resources.getColor(R.color.zts))

    button1.setOnClickListener { onParamDialogCancel(mDialog, it) }
    button2.setOnClickListener {
        onParamConfirmed(
            textInputEditText,
            textInputLayout,
            mDialog,
            activity,
            it
        )
    }

    mDialog.show()
    // The width is set after show(), once the window exists; it is 90% of the screen width using
    // integer math, e.g. 1080 / 10 * 9 = 972 px.
    val layoutParams = mDialog.window?.attributes
    layoutParams?.width =
        activity.resources.displayMetrics.widthPixels / 10 * 9
    mDialog.window?.attributes = layoutParams
}

fun onParamConfirmed(
    textInputEditText: TextInputEditText,
    textInputLayout: TextInputLayout,
    mDialog: AlertDialog,
    activity: LuckyWheelActivity,
    it: View
) {
    // Empty input shows an error and leaves the dialog open; InputErrorResetWatcher clears the
    // error on the next edit.
    if (TextUtils.isEmpty(textInputEditText.text)) {
        textInputLayout.error = "请输入参数内容"
        textInputLayout.isErrorEnabled = true
    } else {
        mDialog.dismiss()
        // Each single space is a separator, and a limit of 0 means no limit, so "a b c" gives
        // three names and "a  b" gives "a", an empty name and "b".
        activity.wheelNames =
            ArrayList(Regex(" ").split(textInputEditText.text.toString(), 0))
        activity.binding.nameWheel.setNames(activity.wheelNames)
        // The new list is saved right away, so initParams can load it on the next start.
        FileUtil.writeFile(
            FileUtil.getPackageDataDir(activity.applicationContext) + "/.zjd",
            Gson().toJson(activity.wheelNames)
        )
    }
}

fun onParamDialogCancel(mDialog: AlertDialog, it: View) {
    mDialog.dismiss()
}

/**
 * Turns the layout's error display off as soon as the text starts to change, so a validation error
 * goes away once the user edits.
 */
class InputErrorResetWatcher(private val layout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        layout.isErrorEnabled = false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
