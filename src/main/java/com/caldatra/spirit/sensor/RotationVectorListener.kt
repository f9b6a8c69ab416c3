/*
 * Turns each rotation-vector reading into orientation angles in degrees. It builds a rotation
 * matrix from the vector, remaps the axes, extracts azimuth, pitch and roll, then converts each
 * from radians.
 */
package com.caldatra.spirit.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class RotationVectorListener : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // get the rotation matrix from the rotation vector
        val rotationSensorMatrix = FloatArray(16)
        SensorManager.getRotationMatrixFromVector(rotationSensorMatrix, event.values)

        val rotationCompassMatrix = FloatArray(16)
        // Mapping X to X and Y to Z treats the device as held upright, with the screen facing the
        // user.
        SensorManager.remapCoordinateSystem(
            rotationSensorMatrix, SensorManager.AXIS_X,
            SensorManager.AXIS_Z, rotationCompassMatrix
        )

        // get the orientation vector from the rotation matrix
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotationCompassMatrix, orientation)

        // convert radian to degree
        for (i in orientation.indices) {
            // getOrientation returns radians, so for example π/2 becomes 90.
            orientation[i] =
                Math.toDegrees(orientation[i].toDouble()).toFloat()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
