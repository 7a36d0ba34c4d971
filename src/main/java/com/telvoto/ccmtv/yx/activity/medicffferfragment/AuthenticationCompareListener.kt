/*
 * Handles a face-comparison result by closing the FaceVerifyUtil dialog. It then either tells the
 * page in the activity's ProgressWebView that the face check passed, through
 * returnFaceStatus('1'), or shows a long toast.
 */
package com.telvoto.ccmtv.yx.activity.medicffferfragment

import android.app.Activity

import com.telvoto.baselibrary.toast.UIToast
import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.ccmtv.yx.R
import com.telvoto.ccmtv.yx.old.widget.ProgressWebView

class AuthenticationCompareListener: FaceCompareUtil.FaceCompareListener {
    private val instance: FaceVerifyUtil
    private val owner: YWGJavaScriptinterface

    constructor(
        instance: FaceVerifyUtil,
        scriptinterface: YWGJavaScriptinterface
    ) {
        this.instance = instance
        owner = scriptinterface
    }

    override fun onResult(
        isPassed: Boolean,
        score: Double
    ) {
        // The verification UI is dismissed first, whatever the outcome, so a failed comparison
        // does not leave it open on screen.
        instance.dismiss()
        if (isPassed) {
            (owner.context as Activity).findViewById<ProgressWebView>(R.id.progresswebview)
                .loadUrl("javascript:returnFaceStatus('1')")
        } else {
            UIToast.showLongMessage(R.string.label_medical_examination_55)
        }
    }
}
