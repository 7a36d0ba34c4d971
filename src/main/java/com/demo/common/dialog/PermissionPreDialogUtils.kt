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
                    // Dismisses this dialog, clears the shared field if it still holds it, and then
                    // calls success(); cancelling in the dialog calls neither callback method.
                    override fun onViewClick() {
                        dismiss()
                        if (permissionDialog === this) permissionDialog = null
                        callback.success()
                    }
                    override fun onCancelClick() {
                        if (permissionDialog === this) permissionDialog = null
                    }
                }
                (permissionDialog as PermissionDialog).show()
            } else {
                callback.fail()
            }
        }

    }
}
