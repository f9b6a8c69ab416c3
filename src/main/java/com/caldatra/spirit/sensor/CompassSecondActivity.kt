/*
 * Draws a full-width compass and names the current heading with one of eight direction labels.
 * initParams makes the compass square and fetches the sensor and vibrator services. It also
 * registers a RotationVectorListener on the game rotation vector sensor, which onDestroy removes.
 * Orientation readings come through a second listener that onResume registers on a freshly fetched
 * manager and onPause removes, so they flow only while the activity is in the foreground. Each
 * orientation reading sets the compass angle and the direction text.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCompassSecondBinding

@Route(path = "/spirit/CompassSecondActivity")
class CompassSecondActivity :
    BaseVBActivity<ActivityCompassSecondBinding>(R.layout.activity_compass_second) {
    private var sensorManager: SensorManager? = null

    private var orientationSensorManager: SensorManager? = null

    private var vibrator: Vibrator? = null
    private var rotationVectorListener: SensorEventListener? = null

    /**
     * Holds the label shown last. It stays "UNKNOWN" until the first orientation reading.
     */
    private var direction = "UNKNOWN"
    /**
     * The labels run clockwise from north in 45 degree steps, so index k stands for a heading of
     * k*45 degrees.
     */
    private val directions = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

    override fun initParams() {
        initTitle()
        // Screen width is used for both sides, so the compass view is a square as wide as the
        // display.
        binding.compassView.setLayoutParams(
            LinearLayoutCompat.LayoutParams(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.widthPixels
            )
        )
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        if (sensorManager != null) {
            val gyroscopeSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        }

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        initBackButton()

        initFavoriteButton()

        rotationVectorListener = RotationVectorListener()
        // This listener stays registered across pause and resume, until onDestroy.
        sensorManager!!.registerListener(
            rotationVectorListener,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private val orientationListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // values[0] is the azimuth in degrees. For example, 350 gives (372 % 360) / 45 = 0,
            // which is 北, and 30 gives 52 / 45 = 1, which is 东北.
            val degree = event.values[0]
            binding.compassView.setDirectionAngle(degree)
            // each of the eight directions covers 45 degrees, centred on its heading
            direction = directions[((degree + 22.5f).toInt() % 360) / 45]
            binding.directionText.setText(direction)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    fun registerOrientationListener() {
        // The manager is looked up again on every resume and kept in its own field, because
        // onPause unregisters through this field.
        orientationSensorManager =
            getSystemService(SENSOR_SERVICE) as SensorManager?
        var orientationSensor: Sensor? = null
        if (orientationSensorManager != null) {
            orientationSensor =
                orientationSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        }
        // If the manager is null, nothing is registered.
        orientationSensorManager?.registerListener(
            orientationListener,
            orientationSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    override fun onPause() {
        super.onPause()
        // Only the orientation listener is removed here. The rotation vector listener keeps
        // running until onDestroy.
        orientationSensorManager?.unregisterListener(orientationListener)
    }

    override fun onResume() {
        super.onResume()
        registerOrientationListener()
    }

    override fun onDestroy() {
        rotationVectorListener?.let { sensorManager?.unregisterListener(it) }
        super.onDestroy()
    }
}
