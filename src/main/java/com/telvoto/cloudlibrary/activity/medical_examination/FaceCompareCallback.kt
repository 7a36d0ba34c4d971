/*
 * Handles a face comparison result: it closes the verification UI, then continues the flow with
 * setValue3 on a pass or reports an error message on a fail.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.cloudlibrary.activity.learningtask.Examination_instructions2

import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.cloudlibrary.R

class FaceCompareCallback(private val faceVerifyUtil: FaceVerifyUtil,private val activity: Examination_instructions2) : FaceCompareUtil.FaceCompareListener {
    override fun onResult(isPassed: Boolean, score: Double) {

        faceVerifyUtil.dismiss()
        if (isPassed){
            activity.setValue3()
        }else{
            //人脸比对不通过
            activity.RPEventError(activity.getString(R.string.label_medical_examination_55))
        }
    }
}
