/*
 * Reacts to the camera permission request made for the exam page. Success tells the page
 * returnCheckCameraAuthor('1'). Failure and cancel both ask the exam activity to show its tip.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.telvoto.baselibrary.permission.andPermission.callback.PermissionWithOutFinishCallBack

class ExamCameraPermissionCallback(scriptinterface: ExamJavaScriptinterface) : PermissionWithOutFinishCallBack() {

    private var scriptinterface: ExamJavaScriptinterface = scriptinterface

    override fun onFailed(code: Int) {
        // If the context is not a YunExamActivity, the tip is skipped and nothing is reported.
        if (scriptinterface.context is YunExamActivity) {
            (scriptinterface.context as YunExamActivity).showTip()
        }
    }

    override fun onCancel() {
        if (scriptinterface.context is YunExamActivity) {
            (scriptinterface.context as YunExamActivity).showTip()
        }
    }

    override fun onSuccess() {
        scriptinterface.webView.loadUrl("javascript:returnCheckCameraAuthor('1')")
    }

}
