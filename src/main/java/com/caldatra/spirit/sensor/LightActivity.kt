/*
 * Shows the ambient light level in lux, together with an icon chosen for that level. initParams
 * looks up the light sensor. If there is none, it shows the off icon and a missing-sensor text,
 * and onResume then registers nothing. The listener is registered in onResume and removed in
 * onPause, so readings arrive only while the screen is in the foreground. Each reading updates
 * both the icon and the formatted lux text.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.playback.LightIconMapper
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLightBinding

/** Light sensor: the ambient light in lux, with a bulb icon for its level. */
@Route(path = "/spirit/LightActivity")
class LightActivity : BaseVBActivity<ActivityLightBinding>(R.layout.activity_light), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var lightSensor: Sensor? = null

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // The nullable cast means a missing service gives null instead of throwing.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
        if (lightSensor == null) {
            binding.lightImage.setImageResource(R.drawable.light_off)
            binding.lightValueText.setText(R.string.sensor_missing)
        }
    }

    override fun onResume() {
        super.onResume()
        lightSensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL) }
    }

    override fun onPause() {
        // Removes this listener from every sensor it was registered for, so no readings arrive
        // while paused.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For a light sensor, values[0] is the illuminance in lux; the icon lookup truncates it,
        // so 12.7 becomes 12.
        val lux = event.values[0]
        binding.lightImage.setImageResource(LightIconMapper.getLightLevelIcon(lux.toInt()))
        binding.lightValueText.text = getString(R.string.light_lux, lux)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
