/*
 * Reports a check that failed for want of a permission: tells the user and opens the app's settings
 * page, where the permission can be granted.
 */
package com.telvoto.baselibrary.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.telvoto.baselibrary.R
import com.telvoto.baselibrary.toast.UIToast

class PermissionCheckLinstenterImpl(private val context: Context?) {
    fun onCheckFail() {
        val context = context ?: return
        UIToast.showMessage(R.string.permission_denied_tips)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
