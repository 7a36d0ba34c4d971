package com.telvoto.cloudlibrary.activity.collegeLearning.exam

import android.view.View

/**
 * 无解锁码，直接交卷: with the face check on and a working camera the last photo is taken first
 * (getFileName), otherwise the paper is handed in at once.
 */
class ForcedUnlockCodeClickListener(private val popup: ForcedUnlockCodePopup) : View.OnClickListener {
    override fun onClick(v: View) {
        val examination = popup.formalExamination
        if (examination.is_Face && examination.is_camera_errer == "0") {
            examination.showLoadingDialog(false)
            examination.is_last = 2
            examination.getFileName()
        } else {
            examination.examination_script1()
        }
    }
}
