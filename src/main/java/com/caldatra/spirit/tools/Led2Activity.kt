/*
 * Shows the text from the extra nr without scrolling, styled by the wzys, bjys and dx extras the
 * way Led1Activity is.
 */
package com.caldatra.spirit.tools

import android.graphics.Color
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLed2Binding

class Led2Activity : BaseVBNoSensorActivity<ActivityLed2Binding>(R.layout.activity_led2) {

    override fun onPreInit() {
        binding.ledText.setText(intent.getStringExtra("nr"))
        binding.ledText.setTextColor(Color.parseColor(intent.getStringExtra("wzys")))
        // The size defaults to 120 when dx is absent.
        binding.ledText.setTextSize(intent.getIntExtra("dx", 120).toFloat())
        binding.ledText.setBackgroundColor(Color.parseColor(intent.getStringExtra("bjys")))
        initBackButton()
    }
}
