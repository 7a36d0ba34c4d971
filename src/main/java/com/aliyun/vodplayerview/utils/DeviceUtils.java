package com.aliyun.vodplayerview.utils;

import android.os.Build;

public class DeviceUtils {

    /** Maker and model of this device, e.g. "Xiaomi MI 8". */
    public static String getDeviceModel() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(maker.toLowerCase())) {
            return model;
        }
        return (maker + " " + model).trim();
    }
}
