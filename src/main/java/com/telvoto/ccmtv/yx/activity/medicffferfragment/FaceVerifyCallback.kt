/*
 * Receives face-capture results from FaceVerifyUtil and forwards them. Captured faces go to the
 * owner's authentication along with the same util, and a cancel is reported to the web page as
 * returnExamFaceStatus('0').
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView

import java.util.ArrayList

class FaceVerifyCallback(scriptinterface: YWGJavaScriptinterface, faceVerifyUtil: FaceVerifyUtil) :
    FaceVerifyUtil.FaceVerifyListener {
    private val owner: YWGJavaScriptinterface
    private val util: FaceVerifyUtil

    init {
        owner = scriptinterface
        this.util = faceVerifyUtil
    }

    override fun onResult(faceList: ArrayList<String>) {
        //获取人脸验证结果
        if (faceList.size > 0) {
            owner.authentication(faceList, util)
        }
    }

    override fun onCancel(msg: String) {
        //获取人脸验证取消结果
        (owner.context as BaseActivity).findViewById<ProgressWebView>(R.id.progresswebview)
            .loadUrl("javascript:returnExamFaceStatus('0')")
    }
}
