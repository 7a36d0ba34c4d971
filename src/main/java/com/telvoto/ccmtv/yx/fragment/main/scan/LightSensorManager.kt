package com.telvoto.ccmtv.yx.fragment.main.scan

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Watches the light sensor while the QR scanner is open (start in the scan fragment's set-up, stop
 * when it goes); lux holds the last reading.
 */
class LightSensorManager private constructor() : SensorEventListener {

    var lux = 0f
        private set

    private var sensorManager: SensorManager? = null

    fun start(context: Context?) {
        val manager = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT) ?: return
        sensorManager = manager
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        lux = event.values[0]
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private val instance = LightSensorManager()

        @JvmStatic
        fun getInstance(): LightSensorManager = instance
    }
}
