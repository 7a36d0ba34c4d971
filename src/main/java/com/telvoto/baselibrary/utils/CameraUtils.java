/*
 * The device's front cameras and whether one can be opened now.
 */
package com.telvoto.baselibrary.utils;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class CameraUtils {
    /** The ids of the front cameras. */
    public static List<Integer> getFontCamera() {
        List<Integer> ids = new ArrayList<>();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                ids.add(i);
            }
        }
        return ids;
    }

    /** True when the camera opens, that is, no other app holds it and access is allowed. */
    public static boolean isCameraCanUse(int cameraId) {
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
            camera.getParameters();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
