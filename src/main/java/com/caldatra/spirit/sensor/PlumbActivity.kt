/*
 * Turns a plumb dial to follow the device's tilt, read from the accelerometer, over a fixed
 * background or a live camera preview. initParams sets the camera-off look, wires the buttons and
 * registers the accelerometer listener, which onDestroy removes again. Each reading becomes a tilt
 * in degrees and, past a small threshold, an animation on plumbView. lastAngle carries the end of
 * one animation into the start of the next.
 */
package com.caldatra.spirit.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.animation.RotateAnimation
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPlumbBinding
import permission.PermissionCallback
import kotlin.math.acos
import kotlin.math.sqrt

@Route(path = "/spirit/PlumbActivity")
class PlumbActivity : BaseVBActivity<ActivityPlumbBinding>(R.layout.activity_plumb),
    SensorEventListener {

    /**
     * End angle of the last rotation started, stored as the tilt minus 90. It is both where the
     * next animation starts and what the next reading is compared to.
     */
    private var lastAngle = 0f
    private lateinit var sensorManager: SensorManager

    override fun initParams() {
        binding.previewView.visibility = View.INVISIBLE
        binding.btnCamera.setImageResource(R.drawable.common_btn_camera1)
        binding.bgView.setBackgroundResource(R.drawable.toolbox_bg_plumb1)
        // 初始化
        binding.btnCamera.setOnClickListener { requestCameraPermission() }
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener stays registered until onDestroy, so readings keep arriving while the
        // activity is paused.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )

        initFavoriteButton()
        binding.btnClose.setOnClickListener { closePage() }

    }

    private fun toggleCamera(){
        //切换摄像头
        //切换按钮图标
        if (binding.previewView.visibility == View.VISIBLE){
            binding.previewView.visibility = View.INVISIBLE
            binding.btnCamera.setImageResource(R.drawable.common_btn_camera1)
            binding.bgView.setBackgroundResource(R.drawable.toolbox_bg_plumb1)
        }else{
            binding.previewView.visibility = View.VISIBLE
            binding.btnCamera.setImageResource(R.drawable.common_btn_camera2)
            binding.bgView.setBackgroundResource(R.drawable.toolbox_bg_plumb2)
            binding.previewView.openCamera()
            binding.previewView.startPreview()
        }
        //切换摄像头
    }
    private fun requestCameraPermission() {
        //申请摄像头权限
        PermissionsUtils.getCamera(this).request(object : PermissionCallback {
            override fun onDenied(permissions: MutableList<String>, permanent: Boolean) {
                super.onDenied(permissions, permanent)
                ToastUitls.showShortToast(this@PlumbActivity, "本操作需要相机权限")
            }
            override fun onGranted(permissions: MutableList<String>, permanent: Boolean) {
                // The camera is toggled only when permanent is true; any other grant shows the
                // same toast as a denial.
                if (permanent) {
                    toggleCamera()
                }else{
                    ToastUitls.showShortToast(this@PlumbActivity, "本操作需要相机权限")
                }
            }
        })
    }

    private fun closePage() {
        finish()
    }

    override fun onDestroy() {
        // 注销传感器
        sensorManager.unregisterListener(this)
        super.onDestroy()

    }

    override fun onPause() {
        binding.previewView?.onPause()
        super.onPause()
    }

    override fun onPostResume() {
        binding.previewView?.onResume()
        super.onPostResume()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            // With x = 0 and y = 9.8 this is 1; with x = 9.8 and y = 0 it is 0. If both are 0 it
            // is NaN, which slips past the clamp and makes the later comparison false, so nothing
            // animates.
            var cos = y / sqrt((x * x + y * y).toDouble())
            if (cos > 1.0) {
                cos = 1.0
            } else if (cos < -1.0) {
                cos = -1.0
            }
            var angle = acos(cos)
            // acos only covers 0 to π, so a negative x mirrors the angle: x = -9.8 and y = 0 give
            // π/2, which becomes 3π/2.
            if (x < 0) {
                angle = 2 * Math.PI - angle
            }
            // 计算旋转角度
            val angle2 =
                angle - Math.PI * 0.5 * windowManager.defaultDisplay.rotation
            // Each quarter turn of the display takes off π/2 first. Values above 180 are shifted
            // by -360, so 3π/2 at rotation 0 becomes 270 and then -90.
            var deg = (180 * angle2 / Math.PI).toFloat()
            if (deg > 180) {
                deg -= 360f
            }
            // 旋转圆盘
            val cx = binding.plumbView.width
            val cy = binding.plumbView.height
            // Only a value more than 0.1 above lastAngle animates; lower readings leave the dial
            // where it is. Example: with lastAngle 0 and deg 10, the dial rotates from 0 to -80
            // around the right edge at half height, in pixels, and -80 is stored.
            if (deg - lastAngle > 0.1) {
                val rotate =
                    RotateAnimation(lastAngle.toFloat(), deg.toFloat() - 90, cx.toFloat(), (cy / 2).toFloat())
                rotate.duration = 200
                binding.plumbView.startAnimation(rotate)
                lastAngle = deg.toFloat() - 90
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

}
