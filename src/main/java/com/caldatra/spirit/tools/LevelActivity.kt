/*
 * Turns the phone into a spirit level: while the screen is resumed, orientation readings move a
 * bubble inside a ring drawn by levelView. Each reading maps roll to the bubble's horizontal
 * position and pitch to its vertical one, scaled so that maxAngle degrees reaches the ring's edge.
 * The new position is kept only if the bubble still lies inside the ring.
 */
package com.caldatra.spirit.tools

import android.hardware.SensorListener
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLevelBinding

@Route(path = "/spirit/LevelActivity")
class LevelActivity : BaseVBActivity<ActivityLevelBinding>(R.layout.activity_level) {
    /**
     * Tilt in degrees that moves the bubble to the edge; larger angles are clamped to it.
     */
    var maxAngle = 45
    private var sensorManager: SensorManager? = null
    private val sensorListener: SensorListener = object : SensorListener {
        override fun onSensorChanged(sensor: Int, values: FloatArray) {
            if (sensor == SensorManager.SENSOR_ORIENTATION) {
                // For the orientation sensor, values[1] is pitch and values[2] is roll, both in
                // degrees.
                val pitch = values[1].toDouble()
                val roll = values[2]
                val absRoll = Math.abs(roll)
                // Map the tilt angles onto a bubble position inside the ring, clamped at the edges
                val bubbleX: Double =
                    if (absRoll <= maxAngle) binding.levelView.ringOffsetX + (((binding.levelView.ring.width - binding.levelView.bubble.width) / 2.0) - (((
                        binding.levelView.ring.width - binding.levelView.bubble.width) / 2.0)) * roll / maxAngle) else if (roll > maxAngle) binding.levelView.ringOffsetX.toDouble() else (binding.levelView.ringOffsetX + binding.levelView.ring.width - binding.levelView.bubble.width).toDouble()
                // Unlike bubbleX, where roll is subtracted so roll 22.5 puts the bubble at
                // ringOffsetX + 40 for a 200 ring and 40 bubble, pitch is added: the same sizes
                // give ringOffsetY + 80 + 40 for pitch 22.5.
                val bubbleY: Double =
                    if (Math.abs(pitch) <= maxAngle) binding.levelView.ringOffsetY + (((binding.levelView.ring.height - binding.levelView.bubble.height) / 2.0) + ((binding.levelView.ring.height - binding.levelView.bubble.height) / 2.0) * pitch / maxAngle) else if (pitch > maxAngle) (binding.levelView.ringOffsetY + binding.levelView.ring.height - binding.levelView.bubble.height).toDouble() else binding.levelView.ringOffsetY.toDouble()
                // Clamped corner positions can fall outside the circle; with both angles at 45 the
                // bubble centre sits 113 from the ring centre against an allowed 80, so the bubble
                // stays where it last was.
                if (isInBounds(bubbleX, bubbleY)) {
                    binding.levelView.bubbleX = bubbleX.toInt()
                    binding.levelView.bubbleY = bubbleY.toInt()
                }
                // postInvalidate is used so the redraw request is valid from whatever thread
                // delivers sensor events.
                binding.levelView.postInvalidate()
            }
        }

        // Whether the bubble at the given position still lies completely inside the ring
        fun isInBounds(
            x: Double, y: Double
        ): Boolean {
            val ballCenterX: Double = x + binding.levelView.bubble.width / 2.0
            val ballCenterY: Double = y + binding.levelView.bubble.width / 2.0
            val ringCenterX: Double =
                binding.levelView.ringOffsetX + binding.levelView.ring.width / 2.0
            val ringCenterY: Double =
                binding.levelView.ringOffsetY + binding.levelView.ring.height / 2.0
            val distance =
                Math.sqrt((ballCenterX - ringCenterX) * (ballCenterX - ringCenterX) + (ballCenterY - ringCenterY) * (ballCenterY - ringCenterY))
            return distance <= binding.levelView.ring.width / 2.0 - binding.levelView.bubble.width / 2.0
        }

        override fun onAccuracyChanged(sensor: Int, accuracy: Int) {}
    }

    override fun initParams() {
        initTitle()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        initBackButton()
        initFavoriteButton()
    }

    override fun onPause() {
        // Unregistering here pairs with registering in onResume, so readings only arrive while the
        // screen is in the foreground.
        sensorManager?.unregisterListener(sensorListener)
        super.onPause()
    }

    override fun onResume() {
        sensorManager?.registerListener(sensorListener, SensorManager.SENSOR_ORIENTATION)
        super.onResume()
    }
}
