/*
 * The app's log: every message goes to Logcat at error level under its tag.
 */
package com.telvoto.baselibrary.utils

import android.util.Log

object LogUtil {
    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: "LogUtil", msg?.toString() ?: "null")
    }
}
