/*
 * Shows the strength that MagneticFieldActivity computes, both as text and as a bar that grows
 * along X.
 */
package com.caldatra.spirit.sensor

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMagneticBinding

/** Magnetic field sensor: the field's strength (length of its vector) in μT, as a number and as a bar full at 200 μT. */
@Route(path = "/spirit/MagneticActivity")
class MagneticActivity : MagneticFieldActivity<ActivityMagneticBinding>(R.layout.activity_magnetic) {

    override fun initField(hasSensor: Boolean) {
        // The bar starts empty. It stays empty without a sensor, because showField is then never
        // called.
        binding.magneticImage.scaleX = 0f
        if (!hasSensor) {
            binding.magneticMainLength.setText(R.string.sensor_missing)
        }
    }

    override fun showField(strength: Float) {
        binding.magneticMainLength.text = getString(R.string.magnetic_value, strength)
        // The bar shows the fraction of FULL_SCALE, capped at 1: 50 μT gives 0.25 and 260 μT gives
        // 1.
        binding.magneticImage.scaleX = (strength / FULL_SCALE).coerceAtMost(1f)
    }

    companion object {
        const val FULL_SCALE = 200f
    }
}
