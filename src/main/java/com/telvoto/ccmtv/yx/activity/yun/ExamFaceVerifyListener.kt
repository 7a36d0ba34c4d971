/*
 * Passes faces captured during the exam back to the exam flow. A non-empty capture list goes to
 * the script interface's authentication along with the capture utility. A cancel tells the page
 * returnExamFaceStatus('0') and closes the activity's service.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView

class ExamFaceVerifyListener : FaceVerifyUtil.FaceVerifyListener {

    private var util: FaceVerifyUtil
    private var scriptinterface: ExamJavaScriptinterface
    private lateinit var activity: YunExamActivity

    constructor(instance: ExamJavaScriptinterface, util: FaceVerifyUtil,activity: YunExamActivity){
        scriptinterface = instance
        this.util = util
        this.activity = activity
    }

    override fun onResult(faceList: ArrayList<String>) {
        // An empty capture list is ignored, so neither authentication nor the page hears anything.
        if (faceList.size > 0) {
            scriptinterface.authentication(faceList, util)
        }
    }

    override fun onCancel(msg: String) {
        activity.findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnExamFaceStatus('0')")//人脸检测
        activity.closeService()
    }
}
