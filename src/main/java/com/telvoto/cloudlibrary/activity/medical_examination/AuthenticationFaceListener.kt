/*
 * Reacts to a face comparison result by closing the verification dialog, then continuing with
 * setValue3 on a pass or reporting an error string on a failure.
 */
package com.telvoto.cloudlibrary.activity.medical_examination

import com.telvoto.baselibrary.utils.FaceCompareUtil
import com.telvoto.baselibrary.utils.FaceVerifyUtil
import com.telvoto.cloudlibrary.R

class AuthenticationFaceListener(private val INSTANCE: FaceVerifyUtil,private val examination:Examination_instructions):FaceCompareUtil.FaceCompareListener {
    override fun onResult(isPassed: Boolean, score: Double) {
        // The dialog is dismissed on both outcomes, and the score is not used.
        INSTANCE.dismiss()
        if (isPassed) {
            examination.setValue3()
        } else {
            val str = examination.getString(R.string.label_medical_examination_55)
            examination.RPEventError(str)
        }
    }
}
