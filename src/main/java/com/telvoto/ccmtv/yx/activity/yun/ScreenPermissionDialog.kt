/*
 * Asks for the camera and storage before the exam's screen monitoring. Continue requests them and,
 * once granted, starts the recording service; a refusal tells the page returnExamScreenStatus('0')
 * and shows the screen-record tip.
 */
package com.telvoto.ccmtv.yx.activity.yun

import android.Manifest
import com.demo.common.dialog.PermissionDialog
import com.telvoto.baselibrary.permission.andPermission.AndPermissionHelper
import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack
import com.telvoto.ccmtv.yx.R

class ScreenPermissionDialog(private val activity: YunExamActivity) :
    PermissionDialog(activity, "存储", "考试录屏监控") {

    override fun onViewClick() {
        dismiss()
        AndPermissionHelper.getInstance().init(activity)
            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .callback(object : PermissionWithOutFinishCallBack() {
                override fun onSuccess() {
                    activity.openMediaRecord()
                }

                override fun onFailed(code: Int) {
                    refused()
                }

                override fun onCancel() {
                    refused()
                }
            })
            .apply()
    }

    override fun onCancelClick() {
        refused()
    }

    private fun refused() {
        activity.findViewById<android.webkit.WebView>(R.id.progresswebview)
            .loadUrl("javascript:returnExamScreenStatus('0')")
        activity.showDialog(activity.resources.getString(R.string.screen_record_permission_tips))
    }
}
