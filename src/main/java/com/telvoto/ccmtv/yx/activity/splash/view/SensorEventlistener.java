/*
 * Detects a shake from accelerometer readings and calls a callback, at most once per three-second
 * window. The constructor looks up the default accelerometer and registers an inner listener at UI
 * rate straight away. Each processed reading is compared with the previous processed one, and a
 * large enough change fires ISensorCallBack.action() and starts the cooldown. The owner calls
 * unregister() to stop delivery, and it only acts if registration succeeded.
 */
package com.telvoto.ccmtv.yx.activity.splash.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 *
 * Description：摇一摇监听
 */
public class SensorEventlistener {


    private  final ISensorCallBack iSensorCallBack;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final SensorListener sensorListener;

    /**
     * Last processed acceleration on each axis, the baseline the next reading's change is measured
     * from.
     */
    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * Time of the last trigger, not of the last reading; it starts at 0, so the first readings
     * always pass the cooldown check.
     */
    private long lastTime;
    private boolean isInitPosition;
    /**
     * Holds registerListener's result so unregister() never removes a listener that was never
     * added.
     */
    private boolean isRegisterSuccess;


    public SensorEventlistener(Context context,ISensorCallBack iSensorCallBack) {
        this.iSensorCallBack = iSensorCallBack;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new SensorListener();
        register();
    }
    public void register(){
        if (sensorManager!=null&&sensor!=null){
           isRegisterSuccess = sensorManager.registerListener(sensorListener,sensor,SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister(){
        if (sensorManager!=null&&sensor!=null&&isRegisterSuccess){
           sensorManager.unregisterListener(sensorListener,sensor);
        }
    }



    /**
     * Cooldown in milliseconds after a trigger, and also the fixed divisor in the speed formula
     * below.
     */
    private final long timeInterval = 3000;
    private final int speedInterval = 3;
    private class SensorListener implements SensorEventListener{

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            try {
                long currentTime = System.currentTimeMillis();
                long timeDifference = currentTime-lastTime;
                // Readings within 3000 ms of the last trigger are dropped without touching the
                // baseline.
                if (timeInterval>timeDifference) return;
                float [] values = sensorEvent.values;
                // The first processed reading seeds the baseline, so its change is zero and it
                // cannot trigger.
                if (!isInitPosition) {
                    lastX = values[0];
                    lastY = values[1];
                    lastZ = values[2];
                    isInitPosition = true;
                }
                float currentX = values[0];
                float currentY = values[1];
                float currentZ = values[2];
                // 加速度x,y,z的变化量
                float difX = currentX - lastX;
                float difY = currentY-lastY;
                float difZ = currentZ-lastZ;
                // 更新x,y,z的值
                lastX = currentX;
                lastY = currentY;
                lastZ = currentZ;
                // 计算摇晃的速度
                double distance = Math.sqrt(difX*difX+difY*difY+difZ*difZ);
                // Divides by the fixed 3000 ms rather than the real gap, so speed is just distance
                // / 3 and the change must exceed 9; e.g. a change of (6, 6, 6) gives distance
                // about 10.39 and speed about 3.46, which passes the threshold of 3.
                double speed = distance/timeInterval*1000;
                if (speed>speedInterval){
                    if (iSensorCallBack!=null){
                        iSensorCallBack.action();
                    }
                    // Only a trigger restarts the cooldown; readings that fall short leave
                    // lastTime as it was.
                    lastTime = System.currentTimeMillis();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    }

    /**
     * Implemented by the owner to react to a detected shake.
     */
    public interface ISensorCallBack{
        void action();
    }
}
