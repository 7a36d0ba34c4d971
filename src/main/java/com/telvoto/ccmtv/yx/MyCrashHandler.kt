/*
 * Process-wide uncaught exception handler: it logs the failing thread and throwable, gathers the
 * app version and device details into a map, and starts CatchErrorActivity with the map's text.
 * Any exception raised along the way is caught and only logged, so the handler itself never
 * rethrows.
 */
package com.telvoto.ccmtv.yx

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.telvoto.baselibrary.utils.LogUtil

class MyCrashHandler(val context: Context): Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            // 这个thread参数就是出错的线程，ex参数就是所抛出的异常。
            LogUtil.e("卡卡西全局异常", thread.javaClass.getName() + ">>" + ex);
            val packageManager = context.getPackageManager()
            val packageInfo =
                packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES)
            val map = HashMap<String, String>()
            map.put("AppVersion", packageInfo.versionName);
            map.put("OS Version", Build.VERSION.RELEASE)
            map.put("SDK_INT", Build.VERSION.SDK_INT.toString())
            map.put("Vendor", Build.MANUFACTURER + Build.MODEL)
            map.put("CPU ABI:", Build.CPU_ABI)
            map.put("errormsg",thread.javaClass.getName() + ex)
            val intent = Intent(context, CatchErrorActivity::class.java)
            // NEW_TASK is required to start an Activity from a non-Activity context, such as the
            // Application that MyMainApp passes in.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("serviceinfo_error", map.toString())
            context.startActivity(intent)


        } catch (e: Exception) {
            LogUtil.e("卡卡西全局异常报错",e.toString())

        }
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(10)

    }
}
