/*
 * Reads the accelerometer and magnetometer and turns their latest readings into a tilt display for
 * a level. Each sensor event stores a copy of its sensor's values. Both stored vectors are then
 * combined into a rotation matrix and orientation angles, which showAngles pushes to the level
 * view and two text labels. The sensor service is fetched once in initParams, listeners are
 * registered on every resume and removed on pause and on stop, so updates only arrive while the
 * screen is in front.
 */
package com.caldatra.spirit.tools

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLevelSecondBinding

@Route(path = "/spirit/LevelSecondActivity")
class LevelSecondActivity : BaseVBActivity<ActivityLevelSecondBinding>(R.layout.activity_level_second), SensorEventListener {
    var accelerometer: Sensor? = null
    var magnetometer: Sensor? = null
    var sensorManager: SensorManager? = null
    var accelerometerValues: FloatArray = FloatArray(3)
    var magnetometerValues: FloatArray = FloatArray(3)
    val rotationMatrix: FloatArray = FloatArray(9)

    //azimuth, pitch, roll
    val orientationAngles: FloatArray = FloatArray(3)

     override fun onSensorChanged(event: SensorEvent) {

        when (event.sensor.type) {
            // Cloning keeps a copy independent of the event object, which the framework may reuse
            // for later events. Until both sensors have reported, the other array still holds its
            // initial zeros.
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> magnetometerValues = event.values.clone()
        }

        //rotation matrix
        SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            accelerometerValues,
            magnetometerValues
        )
        //orientation
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        // orientationAngles: [0] azimuth, [1] pitch, [2] roll (radians); the roll is negated

        val rotationValue = -orientationAngles[2]
        val verticalValue = orientationAngles[0]
        val horizontalValue = orientationAngles[1]

        // The negated roll becomes the rotation, the pitch becomes the horizontal value, and the
        // azimuth is passed as the third argument.
        showAngles(rotationValue,horizontalValue, verticalValue)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
    }

    /**
     * Angles arrive in radians, and the labels show whole degrees truncated toward zero. For
     * example, a roll of 0.5 rad gives rotationValue -0.5, about -28.6°, shown as "-28°".
     */
    fun showAngles(rotationValue:Float,horizontalValue:Float,verticalValue:Float) {
        binding.levelView.setAngle(rotationValue.toDouble(), horizontalValue.toDouble())
        binding.angleXText.text = Math.toDegrees(rotationValue.toDouble()).toInt().toString() + "°"
        binding.angleYText.text = Math.toDegrees(horizontalValue.toDouble()).toInt().toString() + "°"
    }

    override fun onResume() {
        super.onResume()
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Both sensors feed the same listener, so an event from either one recomputes the
        // orientation from the newest pair of readings.
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }


    override fun onStop() {
        sensorManager?.unregisterListener(this)
        super.onStop()
    }
}
