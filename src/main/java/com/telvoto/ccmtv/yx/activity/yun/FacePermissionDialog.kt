/*
 * Asks for the camera and storage before the exam's face check. Continue requests them and, once
 * granted, starts face detection for the given type; a refusal shows the exam's camera tip.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.Manifest
import com.demo.common.dialog.PermissionDialog
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack

class FacePermissionDialog(private val activity: YunExamActivity, private val type: String) :
    PermissionDialog(activity, "相机", "考试人脸识别") {

    override fun onViewClick() {
        dismiss()
        AndPermissionHelper.getInstance().init(activity)
            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    activity.startDetect(type)
                }

                override fun onFailed(code: Int) {
                    activity.showTip()
                }

                override fun onCancel() {
                    activity.showTip()
                }
            })
            .apply()
    }

    override fun onCancelClick() {
        activity.showTip()
    }
}
