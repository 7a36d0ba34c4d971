// Stand-in for AliPlayer SDK 5.x (com.aliyun.utils.VcPlayerLog): the player's log, written to logcat.
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
