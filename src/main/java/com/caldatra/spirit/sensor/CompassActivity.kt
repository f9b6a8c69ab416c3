/*
 * Shows a compass that follows the device's orientation sensor. initParams sizes a status-bar
 * spacer and fetches the SensorManager. onResume registers this activity as the listener and
 * onPause removes it, so readings arrive only while the screen is in front. Each reading rotates
 * the compass view from the last stored angle to the new one and prints the azimuth in whole
 * degrees. The stored angle in currentAzimuth is the only state carried from one reading to the
 * next.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCompassBinding
import draw.ScreenUtils

@Route(path = "/spirit/CompassActivity")
class CompassActivity : BaseVBActivity<ActivityCompassBinding>(R.layout.activity_compass),
    SensorEventListener {
    private var sensorManager: SensorManager? = null
    /**
     * Last rotation applied to the compass view, in degrees. It holds the negated azimuth, starts
     * at 0 and becomes the start angle of the next animation.
     */
    private var currentAzimuth = 0f
    override fun initParams() {
        var statusBarHeight: Int = ScreenUtils.getStatusBarHeight(this)
        // The spacer is given the status bar's height so the content below it starts under the
        // bar. Assigning the params back makes the view take the new height.
        val params = binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams
        params.height = statusBarHeight
        binding.statusBarView.layoutParams = params
        // If the manager is null, onResume and onPause skip all sensor work.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?

        initBackButton()

        initFavoriteButton()
    }

    override fun onPause() {
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (sensorManager != null) {
            sensorManager!!.registerListener(
                this,
                if (sensorManager != null) sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION) else null,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val azimuth = event.values[0]
            // This local shadows the field. It is negated so the dial turns against the device:
            // facing 90 degrees rotates the view to -90.
            val currentAzimuth = -azimuth
            // rotate from the previous heading to the new one
            val animation = RotateAnimation(
                this.currentAzimuth,
                currentAzimuth,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // Each new reading starts a fresh 100 ms animation from the stored angle.
            animation.duration = 100
            binding.compassView.startAnimation(animation)
            this.currentAzimuth = currentAzimuth
            // The text uses the raw azimuth truncated toward zero, so 123.8 shows as "123°".
            binding.degreeText.text = "" + azimuth.toInt() + "°"
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
