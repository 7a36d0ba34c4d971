/*
 * Asks for runtime permissions through AndPermission: init(activity).permission(...).callback(cb)
 * .apply(). Granted → cb.onSuccess(); refused → cb.onFailed(code); when the refusal is permanent the
 * user is offered the app's settings page, and closing that offer calls cb.onCancel().
 */
package com.telvoto.baselibrary.permission.andPermission

import android.app.Activity
import android.app.AlertDialog
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionCallBack
import com.yanzhenjie.permission.AndPermission

class AndPermissionHelper private constructor() {
    private var activity: Activity? = null
    private val permissions = ArrayList<String>()
    private var callback: PermissionCallBack? = null

    fun init(activity: Activity?): AndPermissionHelper {
        this.activity = activity
        permissions.clear()
        callback = null
        return this
    }

    fun permission(vararg permissions: String): AndPermissionHelper {
        this.permissions.addAll(permissions)
        return this
    }

    fun permission(vararg groups: Array<String>): AndPermissionHelper {
        groups.forEach { permissions.addAll(it) }
        return this
    }

    @JvmName("permissionGroups")
    fun permission(groups: Array<Array<String>>): AndPermissionHelper = permission(*groups)

    fun callback(callback: PermissionCallBack?): AndPermissionHelper {
        this.callback = callback
        return this
    }

    /** Asks for the permissions given since init. */
    fun apply() {
        val activity = activity ?: return
        val callback = callback
        callback?.askingActivity = activity
        val asked = permissions.distinct().toTypedArray()
        AndPermission.with(activity).runtime().permission(*asked)
            .onGranted { callback?.onSuccess() }
            .onDenied { denied ->
                if (AndPermission.hasAlwaysDeniedPermission(activity, denied)) {
                    callback?.onFailed(PermissionCallBack.ALWAYS_DENIED)
                    AlertDialog.Builder(activity)
                        .setMessage(R.string.permission_denied_tips)
                        .setPositiveButton(R.string.permission_go_setting) { _, _ ->
                            AndPermission.with(activity).runtime().setting().start(REQUEST_SETTING)
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.onCancel() }
                        .show()
                } else {
                    callback?.onFailed(PermissionCallBack.DENIED)
                }
            }
            .start()
    }

    companion object {
        const val REQUEST_SETTING = 0x505
        private val helper by lazy { AndPermissionHelper() }

        @JvmStatic
        fun getInstance(): AndPermissionHelper = helper
    }
}
