// Stand-in for AliPlayer SDK 5.x (com.cicada.player.utils.Logger): the player core's log, written to
// logcat.
package com.cicada.player.utils;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
