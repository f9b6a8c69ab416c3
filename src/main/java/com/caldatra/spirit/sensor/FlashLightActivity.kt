/*
 * Turns the phone into a flashlight. initParams hides the front-light option when TorchUtils
 * reports no front flash id. On devices without a camera flash, it hides the torch controls and
 * raises screen brightness instead. Otherwise it wires up the torch button and the blink switch.
 * The torch state is kept in the shared flag TorchUtils.IS_TORCH_ON, which toggleTorch flips and
 * onResume reads to choose the button image. Turning the blink switch on opens a TorchDialog.
 * Picking an interval there starts a BlinkThread, which flashes the light until isBlinking becomes
 * false.
 */
package com.caldatra.spirit.sensor

import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.TorchUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFlashLightBinding
import dialog.TorchDialog

@Route(path = "/spirit/FlashLightActivity")
class FlashLightActivity : BaseVBActivity<ActivityFlashLightBinding>(R.layout.activity_flash_light) {

    /**
     * BlinkThread reads this flag on its own thread, while the UI thread writes it. Setting it to
     * false ends the blink loop after the current cycle.
     */
    private var isBlinking = false
    private var torchDialog: TorchDialog? = null
    private var blinkThread: BlinkThread? = null
    private var hasFlash = false


    private fun setMaxBrightness() {
        val window = window
        val layoutParams = window.attributes
        // 1.0f is the highest window brightness. It overrides the system setting for this window
        // only.
        layoutParams.screenBrightness = 1.0f
        window.attributes = layoutParams
    }

    private fun toggleTorch(view: View) {
        if (!TorchUtils.IS_TORCH_ON) {
            // The front-light switch state goes to TorchUtils with every open and close call. The
            // blink switch is locked while the torch is on, so steady light and blinking never run
            // together.
            TorchUtils.openFlash(this@FlashLightActivity, binding.frontLightSwitch.isChecked)
            binding.torchButton.setBackgroundResource(R.drawable.button_on)
            binding.blinkSwitch.isEnabled = false
        } else {
            TorchUtils.closeFlash(binding.frontLightSwitch.isChecked)
            binding.torchButton.setBackgroundResource(R.drawable.button_off)
            binding.blinkSwitch.isEnabled = true
        }
        // The flag is flipped after the branch, so the branch above acted on the old state.
        TorchUtils.IS_TORCH_ON = !TorchUtils.IS_TORCH_ON
    }

    private fun handleBlinkToggle(
        button: CompoundButton,
        checked: Boolean
    ) {
        if (checked) {
            torchDialog = TorchDialog(this@FlashLightActivity)
            // The dialog's dismiss callback unchecks the switch and clears isBlinking.
            torchDialog?.setOnDismiss {
                stopBlinking()
            }
            torchDialog?.setOnIntervalSelected { index: Int ->
                startBlinking(index)
            }
            torchDialog?.show()
        } else {
            // Clearing the flag lets a running BlinkThread leave its loop and switch the light
            // off. The torch button becomes usable again.
            isBlinking = false
            binding.torchButton.isEnabled = true
        }
    }

    private fun startBlinking(selectedIndex: Int) {
        isBlinking = true
        // Each higher index takes 100 ms off the dark phase: index 0 gives 900 ms and index 8
        // gives 100 ms.
        val interval: Int = 1000 - (selectedIndex + 1) * 100
        blinkThread = BlinkThread(interval)
        blinkThread!!.start()
        binding.torchButton.isEnabled = false
        torchDialog?.dismiss()
    }

    private fun stopBlinking() {
        torchDialog?.dismiss()
        // Unchecking the switch also fires the checked-change listener with false, which
        // re-enables the torch button.
        binding.blinkSwitch.isChecked = false
        isBlinking = false
    }

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        // A front flash id of -1 is treated as having no front light, so its switch row is hidden.
        if (TorchUtils.frontFlashLightId() == -1) {
            binding.frontLightLayout.visibility = View.INVISIBLE
            hasFlash = false
        } else {
            binding.frontLightLayout.visibility = View.VISIBLE
            hasFlash = true
        }
        // Without a camera flash, the screen itself becomes the light.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Toast.makeText(
                this@FlashLightActivity, "你的手机没有闪光灯!\n  启用屏幕手电模式!", Toast.LENGTH_SHORT
            ).show()
            binding.torchButton.visibility = View.INVISIBLE
            binding.blinkSwitch.visibility = View.INVISIBLE
            setMaxBrightness()
        } else {
            binding.torchButton.setOnClickListener { view: View ->
                toggleTorch(
                    view
                )
            }
            binding.blinkSwitch.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
                handleBlinkToggle(button, checked)
            }
        }
        initBackButton()

    }

    override fun onDestroy() {
        TorchUtils.closeFlash(binding.frontLightSwitch.isChecked)
        if (isBlinking) {
            // SystemClock.sleep ignores interrupts, so the loop actually ends because isBlinking
            // turns false.
            blinkThread?.interrupt()
            isBlinking = false
        }
        // The shared flag is reset so the next visit to this screen starts with the torch off.
        TorchUtils.IS_TORCH_ON = false
        super.onDestroy()
        // Sends the standard APPWIDGET_UPDATE action so that receivers of it can refresh.
        sendBroadcast(Intent("android.appwidget.action.APPWIDGET_UPDATE"))
    }

    override fun onResume() {
        super.onResume()
        // The button image is chosen from the shared flag each time the screen returns to the
        // front.
        if (TorchUtils.IS_TORCH_ON) {
            binding.torchButton.setBackgroundResource(R.drawable.button_on)
        } else {
            binding.torchButton.setBackgroundResource(R.drawable.button_off)
        }
    }

    /**
     * Each cycle keeps the light off for the interval, then on for 30 ms, and the light is left
     * off when the loop ends. Any exception is shown as a toast, posted to the UI thread.
     */
    private inner class BlinkThread(interval: Int) : Thread() {
        private val interval: Int

        override fun run() {
            try {
                while (isBlinking) {
                    // The front-light switch is read every cycle, so changing it takes effect on
                    // the next flash.
                    TorchUtils.closeFlash(binding.frontLightSwitch.isChecked)
                    SystemClock.sleep(interval.toLong())
                    TorchUtils.openFlash(this@FlashLightActivity, binding.frontLightSwitch.isChecked)
                    SystemClock.sleep(30)
                }
                TorchUtils.closeFlash(binding.frontLightSwitch.isChecked)
            } catch (e: Exception) {
                runOnUiThread { showError(e) }
            }
        }

        init {
            this.interval = interval
        }

        private fun showError(e: Exception) {
            Toast.makeText(this@FlashLightActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

}
