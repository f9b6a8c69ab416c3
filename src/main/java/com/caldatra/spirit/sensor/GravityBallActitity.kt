/*
 * Moves a ball inside a container according to the accelerometer. The container and ball sizes are
 * measured once, on the first window focus gain, and readings are ignored until then. The
 * accelerometer listener is registered in onResume and onRestart and removed in onPause and
 * onDestroy. Each reading scales the x and y acceleration by 3 and passes them to moveBall.
 * moveBall adds them to the stored position, clamps it inside the container and moves the ball
 * view.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGravityBinding

@Route(path = "/spirit/GravityBallActitity")
class GravityBallActitity :
    BaseVBActivity<ActivityGravityBinding>(R.layout.activity_gravity) {
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Becomes true once init has measured the sizes. It gates the listener and keeps init from
     * running again on later focus gains.
     */
    private var initialized = false

    // container宽高，单位pix
    private var containerWidth = 0
    private var containerHeight = 0

    // ball宽高，单位pix
    private var ballWidth = 0
    private var ballHeight: Int = 0

    // ball坐标
    private var ballX = 100.0f
    /**
     * The start position is (100, 100) px. init's moveBall(0, 0) clamps it into the container.
     */
    private var ballY = 100.0f

    companion object

    fun init() {
        var container: View = findViewById<View>(R.id.ball_container)
        containerWidth = container.getWidth()
        containerHeight = container.getHeight()
        "conatiner x=$containerWidth container y=$containerHeight"

        ballWidth = binding.ballView.getWidth()
        ballHeight = binding.ballView.getHeight()
        // 初始化ball坐标
        moveBall(0f, 0f)
    }

    override fun initParams() {
        initTitle()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        initBackButton()
        initFavoriteButton()
    }

    fun moveBall(xValue: Float, yValue: Float) {
        // Readings are added as steps, so the position is the sum of all readings, not an absolute
        // value.
        ballX += xValue
        ballY += yValue
        if (ballX < 0) {
            ballX = 0f
        }
        if (ballY < 0) {
            ballY = 0f
        }

        // The right and bottom limits leave room for the ball's size. With a 1080 px container and
        // a 100 px ball, ballX stops at 980, so a step to 1000 becomes 980.
        if (ballX > containerWidth - ballWidth) {
            ballX = (containerWidth - ballWidth).toFloat();
        }

        if (ballY > containerHeight - ballHeight) {
            ballY = (containerHeight - ballHeight).toFloat();
        }

        // The float position is truncated to whole pixels.
        binding.ballView.moveTo(ballX.toInt(), ballY.toInt());

        "ball x=$ballX ball y=$ballY"

    }

    override fun onDestroy() {
        super.onDestroy();
        unregisterListener();
    }

    override fun onPause() {
        super.onPause()
        unregisterListener()
    }

    override fun onRestart() {
        super.onRestart()
        registerListener();
    }

    override fun onResume() {
        super.onResume();
        registerListener();
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        // sizes are only known once the layout has been drawn
        if (hasFocus && !initialized) {
            init();
            initialized = true;
        }
    }

    private fun registerListener() {
        sensorManager!!.registerListener(
            sensorListener,
            accelerometer,
            SensorManager.SENSOR_DELAY_GAME
        );
    }

    private fun unregisterListener() {
        // Removes this listener from every sensor it was registered on.
        sensorManager!!.unregisterListener(sensorListener);
    }

    private var sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (!initialized) {
                return;
            }
            // The signs make the ball roll downhill. Lowering the right edge gives a negative x
            // reading, which is negated into a rightward step. Lowering the bottom edge gives a
            // positive y reading, which moves the ball down because screen y grows downward. For
            // example, an x reading of -2 becomes a step of +6 px.
            var xValue: Float = event.values[0] * 3.0F
            var yValue: Float = event.values[1] * 3.0F
            var zValue: Float = event.values[2]

            moveBall(-xValue, yValue);
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }
}
