/*
 * Keeps one shared PermissionDialog in a companion object and uses it to explain a permission
 * request. initPermissIonDialog checks every permission in accession with AndPermission. If any is
 * missing, it builds and shows a new dialog that replaces the stored one. Otherwise it calls
 * callback.fail() without showing anything.
 */
package com.demo.common.dialog

import android.content.Context

import com.demo.common.utils.PermissionDialogCallback
import com.yanzhenjie.permission.AndPermission

open class PermissionPreDialogUtils {
    companion object{
        private var permissionDialog: PermissionDialog? = null
        fun setPermissionDialog(permissionDialog: PermissionDialog?){
            PermissionPreDialogUtils.permissionDialog = permissionDialog
        }
        fun getPermissionDialog():PermissionDialog?{
            return permissionDialog
        }
        //init 初始化
        fun initPermissIonDialog(
            mContext: Context,
            useWay: String,
            tips: String,
            accession: Array<String>,
            callback: PermissionDialogCallback,
        ) {
            if (!AndPermission.hasPermissions(mContext, accession)) {
                permissionDialog = object : PermissionDialog(mContext, tips, useWay) {
                    // Dismisses through the shared field and then calls success(); cancelling in
                    // the dialog calls neither callback method.
                    override fun onViewClick() {
                        permissionDialog!!.dismiss()
                        callback.success()
                    }
                    override fun onCancelClick() {}
                }
                (permissionDialog as PermissionDialog).show()
            } else {
                callback.fail()
            }
        }

    }
}
