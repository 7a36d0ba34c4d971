/*
 * Location: whether the location service is on, asking for the location permission, and sending
 * the user to the system's location settings.
 */
package com.telvoto.baselibrary.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.baselibrary.permission.andPermission.util.AndPermission
import com.telvoto.baselibrary.permission.andPermission.util.PermissionConstants

object GpsUtil {
    /** True when GPS or network location is on. */
    @JvmStatic
    fun isOPen(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun isLocServiceEnable(context: Context): Boolean = isOPen(context)

    /** Opens the location settings; the result comes back to the activity with requestCode. */
    @JvmStatic
    fun openGPS(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode)
    }

    /**
     * True when the location permission is granted. Otherwise it is asked for (from an activity),
     * and [granted] runs once the user allows it.
     */
    @JvmStatic
    @JvmOverloads
    fun checkGpsPermission(context: Context, granted: (() -> Unit)? = null): Boolean {
        if (AndPermission.hasPermissions(context, PermissionConstants.Group.LOCATION)) return true
        (context as? Activity)?.let {
            AndPermissionHelper.getInstance().init(it).permission(PermissionConstants.Group.LOCATION)
                .callback(object : PermissionWithOutFinishCallBack() {
                    override fun onSuccess() {
                        granted?.invoke()
                    }
                }).apply()
        }
        return false
    }

    /** Tells the user that the location can't be had ([type] 1: for the exam) and offers the settings. */
    @JvmStatic
    fun showLocErrorDialog(activity: Activity, type: Int) {
        AlertDialog.Builder(activity)
            .setMessage(if (type == 1) "考试需要获取位置信息，请开启定位服务" else "无法获取位置信息，请开启定位服务")
            .setPositiveButton("去设置") { _, _ -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
