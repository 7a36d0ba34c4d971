// Stand-in for the Aliyun AlivcCommon module (com.aliyun.svideo.common.utils): repeated-click guard.
package com.aliyun.svideo.common.utils;

import android.app.Activity;

public class FastClickUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /** True when at least 500 ms passed since the last accepted click (the click is then accepted). */
    public static synchronized boolean fastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** True when the activity is gone (null, finishing or destroyed). */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
