/*
 * Confirming the camera and storage permission prompt dismisses the activity's permissionDialog
 * and calls getCommonList. Cancelling does nothing.
 */
package com.demo.community.activityv2

import com.demo.common.dialog.PermissionDialog

/**
 * 社区帖子详情
 */
class FollowDetailsV2PermissionDialog(val activity: FollowDetailsV2Activity) : PermissionDialog(activity,"相机,存储权限","评论上传图片") {
    override fun onViewClick() {
        activity.permissionDialog!!.dismiss()
        activity.getCommonList()
    }

    override fun onCancelClick() {
    }
}
