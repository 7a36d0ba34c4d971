/*
 * Record-video methods whose signatures match the DBFlow helpers; here save and update have empty
 * bodies and the lookup returns 0 for every video.
 */
package com.telvoto.ccmtv.yx.old.activity.db;

import android.content.Context;

public class MyDbUtils {

    private static int dbVersion = 3;

    public static void saveRecordVideo(Context context, String videoId, long viewingTime) {
    }

    /**
     * Returns 0 for any videoId, the same value findLocalRecordVideo gives when nothing is stored.
     */
    public static long findRecordVideo(Context context, String videoId) {

        long viewingTime = 0;
        return viewingTime;

    }

    public static void updateRecordVideo(Context context, String videoId, long viewingTime) {
    }

}
