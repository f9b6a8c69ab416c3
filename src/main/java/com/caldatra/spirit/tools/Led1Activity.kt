/*
 * Shows a scrolling marquee whose text, colors, size and speed come from the launching intent's
 * extras nr, wzys, bjys, dx and sd.
 */
package com.caldatra.spirit.tools

import android.graphics.Color
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLed1Binding

class Led1Activity : BaseVBNoSensorActivity<ActivityLed1Binding>(R.layout.activity_led1) {

    override fun onPreInit() {
        binding.marqueeView.setContent(intent.getStringExtra("nr"))
        // The color extras must be strings Color.parseColor accepts; a missing or malformed one
        // makes it throw.
        binding.marqueeView.setTextColor(Color.parseColor(intent.getStringExtra("wzys")))
        binding.marqueeView.setTextSize(intent.getIntExtra("dx", 120))
        binding.marqueeView.setTextSpeed(intent.getIntExtra("sd", 12))
        binding.marqueeView.setBackgroundColor(Color.parseColor(intent.getStringExtra("bjys")))
        initBackButton()
        initFavoriteButton()
    }
}
