package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMagneticBinding
import kotlin.math.sqrt

/** Magnetic field sensor: the field's strength (length of its vector) in μT, as a number and as a bar full at 200 μT. */
@Route(path = "/spirit/MagneticActivity")
class MagneticActivity : BaseVBActivity<ActivityMagneticBinding>(R.layout.activity_magnetic), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var magneticSensor: Sensor? = null

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        binding.magneticImage.scaleX = 0f
        if (magneticSensor == null) {
            binding.magneticMainLength.setText(R.string.sensor_missing)
        }
    }

    override fun onResume() {
        super.onResume()
        magneticSensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val strength = sqrt(x * x + y * y + z * z)
        binding.magneticMainLength.text = getString(R.string.magnetic_value, strength)
        binding.magneticImage.scaleX = (strength / FULL_SCALE).coerceAtMost(1f)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object {
        const val FULL_SCALE = 200f
    }
}
