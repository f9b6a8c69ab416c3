/*
 * Uses the strength from MagneticFieldActivity to fill a progress bar and a text. The text states
 * the reading and whether it passes METAL_THRESHOLD.
 */
package com.caldatra.spirit.sensor

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMetalDetectionBinding

/** Metal detector: a field above 80 μT, more than the Earth's own (at most about 65 μT), means metal nearby. */
@Route(path = "/spirit/MetalDetectionActivity")
class MetalDetectionActivity :
    MagneticFieldActivity<ActivityMetalDetectionBinding>(R.layout.activity_metal_detection) {

    override fun initField(hasSensor: Boolean) {
        if (!hasSensor) {
            binding.metalDetect.setText(R.string.sensor_missing)
        }
    }

    override fun showField(strength: Float) {
        // The value is truncated to whole μT, so 85.7 shows as 85.
        binding.totalMetalProgress.progress = strength.toInt()
        // The comparison is strictly greater: exactly 80 μT still reports metal_none, while 80.1
        // reports metal_found.
        val state = getString(if (strength > METAL_THRESHOLD) R.string.metal_found else R.string.metal_none)
        binding.metalDetect.text = getString(R.string.metal_value, strength, state)
    }

    companion object {
        const val METAL_THRESHOLD = 80f
    }
}
