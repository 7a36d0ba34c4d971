/*
 * Runs before similarity testing and moves on only when a face was actually captured. A non-empty
 * capture list goes to the script interface's authentication with the capture utility. A cancel
 * reports status '0' to the exam page and closes the monitoring service.
 */
package com.telvoto.ccmtv.yx.activity.yun

import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView

 class ExamBeforeVerifyListener : FaceVerifyUtil.FaceVerifyListener {

    private var scriptinterface: ExamJavaScriptinterface
    private var instance:FaceVerifyUtil

    /**
     * 在测试相似度之前调用进行当前采集的人脸成功才进行下一步操作
     */
    constructor(scriptinterface: ExamJavaScriptinterface, instance: FaceVerifyUtil) {
        this.scriptinterface = scriptinterface
        this.instance = instance
    }

    override fun onResult(faceList: ArrayList<String>) {
        if (faceList.size > 0) {
            scriptinterface.authentication(faceList,instance)
        }
    }

    /**
     * Both casts throw when the script interface's context is not a YunExamActivity.
     */
    override fun onCancel(msg: String) {
        (scriptinterface.context as YunExamActivity).findViewById<ProgressWebView>(R.id.progresswebview).loadUrl("javascript:returnExamFaceStatus('0')")//人脸检测
        (scriptinterface.context as YunExamActivity).closeService()//关闭监控服务
    }

}
