/*
 * Shows a full-screen tappable view whose background colour changes on each of the first three
 * taps; the fourth tap closes the activity. initParams calls setFullscreen before attaching the
 * listener, so the window is already full-screen when taps begin. tapCount is the only state, and
 * only the click listener reads and advances it.
 */
package com.caldatra.spirit.tools

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityScreenBinding

@Route(path = "/spirit/ScreenActivity")
class ScreenActivity : BaseVBActivity<ActivityScreenBinding>(R.layout.activity_screen) {
    override fun initParams() {
        setFullscreen()
        // 每次点击切换到下一种颜色，第四次点击关闭页面
        binding.screenView.setOnClickListener {
            // The checks run from highest to lowest so each tap advances one step. In rising
            // order, the increment in one block would make the next block fire in the same tap.
            if (tapCount == 3) {
                finish()
            }
            if (tapCount == 2) {
                binding.screenView.setBackgroundColor(Color.WHITE)
                tapCount++
            }
            if (tapCount == 1) {
                // The literal exceeds Int range, so it is a Long; toInt keeps the low 32 bits as
                // the signed ARGB value setBackgroundColor expects.
                binding.screenView.setBackgroundColor(0xFF0000FE.toInt())
                tapCount++
            }
            if (tapCount == 0) {
                binding.screenView.setBackgroundColor(0xFF00FF01.toInt())
                tapCount++
            }
        }
    }

    /**
     * Tap counter from 0 to 3; at 3 the next tap finishes the activity.
     */
    var tapCount = 0

    fun setFullscreen() {
        val window = window ?: return
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
        val layoutParams = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = layoutParams
    }
}
