/*
 * Sets up an LED text display: the user types text, picks background and text colors in
 * color-wheel dialogs, chooses one of two styles and then opens a separate display screen. The
 * chosen colors live as hex strings on the activity, and the style choice is held only as the
 * visibility of sidePanel, which slideOutPanel and slideInPanel toggle and onNextClicked reads.
 * The top-level functions take the activity as a parameter and write straight into its fields and
 * binding, so they depend on the binding already being inflated.
 */
package com.caldatra.spirit.normal

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLedScreenBinding
import com.caldatra.spirit.tools.Led1Activity
import com.caldatra.spirit.tools.Led2Activity
import com.flask.colorpicker.ColorPickerView

@Route(path = "/spirit/LedScreenActivity")
class LedScreenActivity : BaseVBActivity<ActivityLedScreenBinding>(R.layout.activity_led_screen) {

    /**
     * Stored as a string because it seeds the picker through Color.parseColor and is passed on
     * unchanged as the "bjys" extra; the default is opaque black.
     */
    var backgroundColor = "#FF000000"
    /**
     * Same role as backgroundColor for the text, sent as the "wzys" extra; the default is opaque
     * white.
     */
    var textColor = "#FFFFFFFF"

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        binding.styleOneButton.setOnClickListener { slideOutPanel(this, it) }
        binding.styleTwoButton.setOnClickListener { slideInPanel(this, it) }
        binding.backgroundColorButton.setOnClickListener { showBackgroundColorPicker(this, it) }
        binding.textColorButton.setOnClickListener { showTextColorPicker(this, it) }
        binding.nextButton.setOnClickListener { onNextClicked(this, it) }
        // Clears the error that onNextClicked shows for empty input as soon as the user starts
        // editing.
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.textInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }
}

/**
 * Opens the background picker with the alpha slider on and the current backgroundColor as its
 * start value; only the positive button writes the choice back.
 */
fun showBackgroundColorPicker(activity: LedScreenActivity, v: View) {
    val dialog = ColorPickerDialogBuilder
        .with(v.context)
        .setTitle("背景颜色")
        .initialColor(Color.parseColor(activity.backgroundColor))
        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
        .density(12)
        .setOnColorSelectedListener { onBackgroundColorPreview(it) }
        .setPositiveButton("确定") { d, i, integers -> onBackgroundColorSelected(activity, d, i, integers) }
        .setNegativeButton("取消") { d, i -> onBackgroundColorCancel(d, i) }
        .showColorEdit(true)
        .showAlphaSlider(true)
        .setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
        .build()
    dialog.show()
    // AlertDialog buttons exist only once the dialog has been shown, so both buttons are recolored
    // after show(); the safe calls skip a missing button.
    val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    button?.setTextColor(ContextCompat.getColor(activity, com.caldatra.base.R.color.svg_blue))
    val button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    button1?.setTextColor(ContextCompat.getColor(activity, com.caldatra.base.R.color.svg_blue))
}

fun onBackgroundColorPreview(i: Int) {}

fun onBackgroundColorCancel(d: DialogInterface, i: Int) {}

fun onBackgroundColorSelected(activity: LedScreenActivity, d: DialogInterface, i: Int, integers: Array<Int?>) {
    // Always eight hex digits, so a low alpha still parses as #AARRGGBB
    activity.backgroundColor = String.format("#%08x", i)
    // The string is updated first, so a failure while painting the preview card is swallowed and
    // the stored color is kept.
    try {
        activity.binding.backgroundColorCard.setCardBackgroundColor(i)
    } catch (_: Exception) {
    }
}

/**
 * Works like showBackgroundColorPicker, but for the text color and with the alpha slider hidden.
 */
fun showTextColorPicker(activity: LedScreenActivity, v: View) {
    val dialog = ColorPickerDialogBuilder
        .with(v.context)
        .setTitle("文字颜色")
        .initialColor(Color.parseColor(activity.textColor))
        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
        .density(12)
        .setOnColorSelectedListener { onTextColorPreview(it) }
        .setPositiveButton("确定") { d, i, integers -> onTextColorSelected(activity, d, i, integers) }
        .setNegativeButton("取消") { d, i -> onTextColorCancel(d, i) }
        .showColorEdit(true)
        .showAlphaSlider(false)
        .setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
        .build()
    dialog.show()
    val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
    button?.setTextColor(ContextCompat.getColor(activity, com.caldatra.base.R.color.svg_blue))
    val button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
    button1?.setTextColor(ContextCompat.getColor(activity, com.caldatra.base.R.color.svg_blue))
}

fun onTextColorPreview(i: Int) {}

fun onTextColorCancel(d: DialogInterface, i: Int) {}

fun onTextColorSelected(activity: LedScreenActivity, d: DialogInterface, i: Int, integers: Array<Int?>) {
    // No zero padding here: for example, i = 0xFF00FF00 gives "#ff00ff00".
    activity.textColor = "#" + Integer.toHexString(i)
    try {
        activity.binding.textColorCard.setCardBackgroundColor(i)
    } catch (_: Exception) {
    }
}

/**
 * Style one: hides sidePanel with a slide toward the end edge and marks styleOneButton as selected
 * (blue) and styleTwoButton as not (grey); with the panel gone, onNextClicked opens Led2Activity.
 */
fun slideOutPanel(activity: LedScreenActivity, view: View) {
    // The transition must begin before the visibility change so that the change is animated inside
    // panelContainer.
    TransitionManager.beginDelayedTransition(activity.binding.panelContainer, Slide(Gravity.END))
    activity.binding.sidePanel.visibility = View.GONE
    activity.binding.styleOneButton.setBackgroundResource(com.caldatra.base.R.drawable.corners_5_blue_line)
    activity.binding.styleOneButton.setTextColor(activity.resources.getColor(com.caldatra.base.R.color.svg_blue))
    activity.binding.styleTwoButton.setBackgroundResource(com.caldatra.base.R.drawable.corners_5_gery_line)
    activity.binding.styleTwoButton.setTextColor(activity.resources.getColor(com.caldatra.base.R.color.svg_gery))
}

/**
 * Style two: shows sidePanel again and swaps the button highlights, which makes onNextClicked
 * choose Led1Activity.
 */
fun slideInPanel(activity: LedScreenActivity, view: View) {
    TransitionManager.beginDelayedTransition(activity.binding.panelContainer, Slide(Gravity.START))
    activity.binding.sidePanel.visibility = View.VISIBLE
    activity.binding.styleOneButton.setBackgroundResource(com.caldatra.base.R.drawable.corners_5_gery_line)
    activity.binding.styleOneButton.setTextColor(activity.resources.getColor(com.caldatra.base.R.color.svg_gery))
    activity.binding.styleTwoButton.setBackgroundResource(com.caldatra.base.R.drawable.corners_5_blue_line)
    activity.binding.styleTwoButton.setTextColor(activity.resources.getColor(com.caldatra.base.R.color.svg_blue))
}

/**
 * Refuses empty text with an inline error; otherwise picks the target screen from sidePanel's
 * visibility and passes the text, both colors and the seek bar progress values as extras.
 */
fun onNextClicked(activity: LedScreenActivity, view: View) {
    if (TextUtils.isEmpty(activity.binding.textInput.text.toString())) {
        activity.binding.textInputLayout.error = "请输入文本内容"
        activity.binding.textInputLayout.isErrorEnabled = true
    } else {
        // Only this branch sends the speed ("sd"), since the speed seek bar matters only for the
        // style that shows the side panel.
        if (activity.binding.sidePanel.visibility == View.VISIBLE) {
            val intent = Intent(activity, Led1Activity::class.java)
            intent.putExtra("nr", activity.binding.textInput.text.toString())
            intent.putExtra("bjys", activity.backgroundColor)
            intent.putExtra("wzys", activity.textColor)
            intent.putExtra("sd", activity.binding.speedSeekBar.progress)
            intent.putExtra("dx", activity.binding.sizeSeekBar.progress)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, Led2Activity::class.java)
            intent.putExtra("nr", activity.binding.textInput.text.toString())
            intent.putExtra("bjys", activity.backgroundColor)
            intent.putExtra("wzys", activity.textColor)
            intent.putExtra("dx", activity.binding.sizeSeekBar.progress)
            activity.startActivity(intent)
        }
    }
}
