/*
 * Asks for storage access before an article is read. Confirming dismisses the activity's
 * permissionDialog and requests the STORAGE group, and GuideArticleDetailsPermissionCallback handles the result.
 */
package com.demo.guide.activity

import com.demo.common.dialog.PermissionDialog
import com.hjq.permissions.Permission
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper

class GuideArticleDetailsPermissionDialog(private val activity: GuideArticleDetailsActivity) : PermissionDialog(activity, "存储权限", "阅读文章") {

    override fun onViewClick() {
        activity.permissionDialog!!.dismiss()
        AndPermissionHelper.getInstance().init(activity._mActivity).permission(Permission.Group.STORAGE).callback(GuideArticleDetailsPermissionCallback(activity)).apply()
    }

    override fun onCancelClick() {

    }
}
