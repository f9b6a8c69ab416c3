/*
 * Looks up the magnetic sensor once in initParams and tells the subclass through initField whether
 * it exists. It listens only between onResume and onPause. Each reading's three axes are combined
 * into one length and passed to showField, so subclasses only draw.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.databinding.ViewDataBinding
import com.caldatra.base.BaseVBActivity
import kotlin.math.sqrt

/** A screen fed by the magnetic field sensor while it is in front: the field's strength (length of its vector) in μT. */
abstract class MagneticFieldActivity<VBD : ViewDataBinding>(layoutId: Int) : BaseVBActivity<VBD>(layoutId), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var magneticSensor: Sensor? = null

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // A null service and a null default sensor both lead to initField(false), and no listener
        // is ever registered.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        initField(magneticSensor != null)
    }

    /** Sets the screen up; hasSensor is false on a device without the sensor. */
    abstract fun initField(hasSensor: Boolean)

    /** Shows a new strength, in μT. */
    abstract fun showField(strength: Float)

    override fun onResume() {
        super.onResume()
        magneticSensor?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        // Removing the listener before super.onPause stops readings while the screen is hidden;
        // without this the sensor would keep delivering events.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // This is the Euclidean length of the field vector: axes of 30, 40 and 0 μT give 50 μT.
        showField(sqrt(x * x + y * y + z * z))
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
