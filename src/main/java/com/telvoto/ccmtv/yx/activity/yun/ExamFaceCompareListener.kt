/*
 * Takes the face comparison verdict, closes the capture screen and reports the result to the exam
 * web page. A pass sends returnExamFaceStatus('1'); a failure sends '0', shows a long toast and
 * closes the service.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView

class ExamFaceCompareListener(instance: FaceVerifyUtil, scriptinterface: ExamJavaScriptinterface) : FaceCompareUtil.FaceCompareListener{

    var instance = instance
    var scriptinterface = scriptinterface

    override fun onResult(isPassed: Boolean, score: Double) {
        // Dismissal happens before the branch, so the capture screen closes whatever the verdict;
        // the score is not consulted.
        instance.dismiss() //关闭人脸录入界面
        // The cast throws if the script interface's context is not a YunExamActivity.
        val activity = scriptinterface.context as YunExamActivity
        if (isPassed) {
            activity.findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnExamFaceStatus('1')")//人脸检测
        } else {// 失败
            UIToast.showLongMessage(R.string.label_medical_examination_55)
            activity.findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnExamFaceStatus('0')")//人脸检测
            activity.closeService()
        }
    }
}
