package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMetalDetectionBinding
import kotlin.math.sqrt

/** Metal detector: a field above 80 μT, more than the Earth's own (at most about 65 μT), means metal nearby. */
@Route(path = "/spirit/MetalDetectionActivity")
class MetalDetectionActivity :
    BaseVBActivity<ActivityMetalDetectionBinding>(R.layout.activity_metal_detection), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var magneticSensor: Sensor? = null

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        if (magneticSensor == null) {
            binding.metalDetect.setText(R.string.sensor_missing)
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
        val total = sqrt(x * x + y * y + z * z)
        binding.totalMetalProgress.progress = total.toInt()
        val state = getString(if (total > METAL_THRESHOLD) R.string.metal_found else R.string.metal_none)
        binding.metalDetect.text = getString(R.string.metal_value, total, state)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object {
        const val METAL_THRESHOLD = 80f
    }
}
